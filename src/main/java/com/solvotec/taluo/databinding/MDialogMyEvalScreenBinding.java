/*
 * Base binding type for m_dialog_my_eval_screen; it holds no view fields, so only the inherited
 * root view is reachable.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_dialog_my_eval_screen layout. */
public abstract class MDialogMyEvalScreenBinding extends ViewDataBinding {

    protected MDialogMyEvalScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
