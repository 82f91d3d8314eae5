/*
 * Serves as the base type for the call list screen's binding; it exposes no views and only
 * forwards its arguments to ViewDataBinding.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract bindings of the call list screen.
 */
public abstract class UActivityCallListBinding extends ViewDataBinding  {

    protected UActivityCallListBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
