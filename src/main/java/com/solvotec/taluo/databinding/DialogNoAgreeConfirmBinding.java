package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the dialog_no_agree_confirm layout. */
public abstract class DialogNoAgreeConfirmBinding extends ViewDataBinding {

    protected DialogNoAgreeConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
