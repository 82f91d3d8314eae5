package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_fragment_answer_text layout. */
public abstract class MFragmentAnswerTextBinding extends ViewDataBinding {

    protected MFragmentAnswerTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
