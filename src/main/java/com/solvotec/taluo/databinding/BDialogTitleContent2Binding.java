package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the b_dialog_title_content_2 layout. */
public abstract class BDialogTitleContent2Binding extends ViewDataBinding {

    protected BDialogTitleContent2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
