package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_item_master_all_eval_fold layout. */
public abstract class UItemMasterAllEvalFoldBinding extends ViewDataBinding {

    protected UItemMasterAllEvalFoldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
