package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_dialog_question_go_consult layout. */
public abstract class UDialogQuestionGoConsultBinding extends ViewDataBinding {

    protected UDialogQuestionGoConsultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
