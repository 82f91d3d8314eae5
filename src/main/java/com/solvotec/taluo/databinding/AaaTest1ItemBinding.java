/*
 * Abstract binding type for the item layout, declaring no view fields; its Impl class holds the
 * binding logic.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the aaa_test_1_item layout. */
public abstract class AaaTest1ItemBinding extends ViewDataBinding {

    protected AaaTest1ItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
