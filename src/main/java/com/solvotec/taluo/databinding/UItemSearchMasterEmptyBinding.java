/*
 * Keeps one final LoadView reference, loadView, set once by the protected constructor after the
 * base class is initialised, so callers use it without a tree search.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The no-result block of the search screen. */
public abstract class UItemSearchMasterEmptyBinding extends ViewDataBinding {
    public final com.solvotec.taluo.widget.LoadView loadView;

    protected UItemSearchMasterEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.solvotec.taluo.widget.LoadView loadView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadView = loadView;
    }
}
