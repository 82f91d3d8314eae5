package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_dialog_chat_replay_explain layout. */
public abstract class MDialogChatReplayExplainBinding extends ViewDataBinding {

    protected MDialogChatReplayExplainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
