package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_item_search_master_title layout. */
public abstract class UItemSearchMasterTitleBinding extends ViewDataBinding {

    protected UItemSearchMasterTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
