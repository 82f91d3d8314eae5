package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the status_layout_state layout. */
public abstract class StatusLayoutStateBinding extends ViewDataBinding {

    protected StatusLayoutStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
