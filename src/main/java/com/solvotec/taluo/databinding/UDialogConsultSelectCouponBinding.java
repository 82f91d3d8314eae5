package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_dialog_consult_select_coupon layout. */
public abstract class UDialogConsultSelectCouponBinding extends ViewDataBinding {

    protected UDialogConsultSelectCouponBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
