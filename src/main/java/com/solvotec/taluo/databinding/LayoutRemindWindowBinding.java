/*
 * Gives the remind window's layout a binding type with no view fields; it only forwards its
 * arguments to ViewDataBinding.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout_remind_window layout. */
public abstract class LayoutRemindWindowBinding extends ViewDataBinding {

    protected LayoutRemindWindowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
