package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_item_question_detail_wait layout. */
public abstract class UItemQuestionDetailWaitBinding extends ViewDataBinding {

    protected UItemQuestionDetailWaitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
