/*
 * Abstract typed handle for this layout's binding; having no view fields, it exposes only the root
 * through ViewDataBinding's getRoot.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the pickerview_custom_lunar layout. */
public abstract class PickerviewCustomLunarBinding extends ViewDataBinding {

    protected PickerviewCustomLunarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
