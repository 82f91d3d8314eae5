package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_item_question_select_master layout. */
public abstract class UItemQuestionSelectMasterBinding extends ViewDataBinding {

    protected UItemQuestionSelectMasterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
