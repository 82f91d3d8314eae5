/*
 * Gives the empty-data layout a binding type with no view fields; everything is passed straight to
 * ViewDataBinding.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout_loading_empty_data layout. */
public abstract class LayoutLoadingEmptyDataBinding extends ViewDataBinding {

    protected LayoutLoadingEmptyDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
