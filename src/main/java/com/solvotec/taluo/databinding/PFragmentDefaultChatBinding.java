/*
 * Abstract typed handle for this layout's binding; it adds no view fields, so the root via
 * ViewDataBinding's getRoot is all it offers.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the p_fragment_default_chat layout. */
public abstract class PFragmentDefaultChatBinding extends ViewDataBinding {

    protected PFragmentDefaultChatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
