package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_dialog_wx_custom_service layout. */
public abstract class UDialogWxCustomServiceBinding extends ViewDataBinding {

    protected UDialogWxCustomServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
