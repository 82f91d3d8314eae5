package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_item_dialog_share_func layout. */
public abstract class UItemDialogShareFuncBinding extends ViewDataBinding {

    protected UItemDialogShareFuncBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
