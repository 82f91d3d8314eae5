/*
 * Abstract typed handle for this layout's binding; it adds no view fields, leaving callers just
 * the root through ViewDataBinding's getRoot.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the pickerview_custom_address layout. */
public abstract class PickerviewCustomAddressBinding extends ViewDataBinding {

    protected PickerviewCustomAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
