/*
 * Base binding type for the dialog_free_call_tip layout. It exposes no view fields, only what
 * ViewDataBinding gives.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the dialog_free_call_tip layout. */
public abstract class DialogFreeCallTipBinding extends ViewDataBinding {

    protected DialogFreeCallTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
