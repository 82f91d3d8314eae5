package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_item_search_master_history layout. */
public abstract class UItemSearchMasterHistoryBinding extends ViewDataBinding {

    protected UItemSearchMasterHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
