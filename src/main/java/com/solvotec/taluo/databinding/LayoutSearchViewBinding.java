package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout_search_view layout. */
public abstract class LayoutSearchViewBinding extends ViewDataBinding {

    protected LayoutSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
