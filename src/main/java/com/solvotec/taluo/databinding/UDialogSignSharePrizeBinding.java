package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_dialog_sign_share_prize layout. */
public abstract class UDialogSignSharePrizeBinding extends ViewDataBinding {

    protected UDialogSignSharePrizeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
