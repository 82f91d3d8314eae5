package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the status_layout_load layout. */
public abstract class StatusLayoutLoadBinding extends ViewDataBinding {

    protected StatusLayoutLoadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
