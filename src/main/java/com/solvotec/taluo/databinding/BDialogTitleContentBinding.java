package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the b_dialog_title_content layout. */
public abstract class BDialogTitleContentBinding extends ViewDataBinding {

    protected BDialogTitleContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
