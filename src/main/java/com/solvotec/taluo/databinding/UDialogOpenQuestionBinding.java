/*
 * Base binding for the open_question layout; it exposes no views beyond the root held by
 * ViewDataBinding.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_dialog_open_question layout. */
public abstract class UDialogOpenQuestionBinding extends ViewDataBinding {

    protected UDialogOpenQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
