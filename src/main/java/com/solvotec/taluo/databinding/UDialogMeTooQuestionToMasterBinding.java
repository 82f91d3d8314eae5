package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_dialog_me_too_question_to_master layout. */
public abstract class UDialogMeTooQuestionToMasterBinding extends ViewDataBinding {

    protected UDialogMeTooQuestionToMasterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
