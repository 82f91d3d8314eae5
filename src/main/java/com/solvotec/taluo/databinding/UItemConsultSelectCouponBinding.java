package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_item_consult_select_coupon layout. */
public abstract class UItemConsultSelectCouponBinding extends ViewDataBinding {

    protected UItemConsultSelectCouponBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
