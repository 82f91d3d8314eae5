package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_dialog_master_detail_more layout. */
public abstract class UDialogMasterDetailMoreBinding extends ViewDataBinding {

    protected UDialogMasterDetailMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
