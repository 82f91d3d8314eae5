package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_item_consult_master layout. */
public abstract class UItemConsultMasterBinding extends ViewDataBinding {

    protected UItemConsultMasterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
