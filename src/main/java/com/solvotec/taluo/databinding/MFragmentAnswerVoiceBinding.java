package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_fragment_answer_voice layout. */
public abstract class MFragmentAnswerVoiceBinding extends ViewDataBinding {

    protected MFragmentAnswerVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
