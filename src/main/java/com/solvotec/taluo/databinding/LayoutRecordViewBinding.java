package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout_record_view layout. */
public abstract class LayoutRecordViewBinding extends ViewDataBinding {

    protected LayoutRecordViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
