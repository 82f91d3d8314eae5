/*
 * Abstract binding type for this layout with no view fields; the Impl class supplies the binding
 * behaviour.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the aaa_test_1 layout. */
public abstract class AaaTest1Binding extends ViewDataBinding {

    protected AaaTest1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
