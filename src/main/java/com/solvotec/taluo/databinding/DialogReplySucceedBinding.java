package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the dialog_reply_succeed layout. */
public abstract class DialogReplySucceedBinding extends ViewDataBinding {

    protected DialogReplySucceedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
