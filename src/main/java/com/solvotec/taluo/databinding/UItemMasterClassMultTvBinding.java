package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_item_master_class_mult_tv layout. */
public abstract class UItemMasterClassMultTvBinding extends ViewDataBinding {

    protected UItemMasterClassMultTvBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
