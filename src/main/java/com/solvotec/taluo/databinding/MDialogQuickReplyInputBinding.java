/*
 * Base binding type for m_dialog_quick_reply_input; it declares no view fields, so only the
 * inherited root view is reachable.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_dialog_quick_reply_input layout. */
public abstract class MDialogQuickReplyInputBinding extends ViewDataBinding {

    protected MDialogQuickReplyInputBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
