package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_dialog_sign_prize layout. */
public abstract class UDialogSignPrizeBinding extends ViewDataBinding {

    protected UDialogSignPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
