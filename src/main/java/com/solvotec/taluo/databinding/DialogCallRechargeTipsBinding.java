/*
 * Base binding type for the dialog_call_recharge_tips layout. It declares no view fields, so views
 * are reached only through the root.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the dialog_call_recharge_tips layout. */
public abstract class DialogCallRechargeTipsBinding extends ViewDataBinding {

    protected DialogCallRechargeTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
