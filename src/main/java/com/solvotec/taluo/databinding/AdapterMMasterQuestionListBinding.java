/*
 * Binds a question list item layout that has no views with ids, so it holds nothing beyond the
 * root.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the adapter_m_master_question_list layout. */
public abstract class AdapterMMasterQuestionListBinding extends ViewDataBinding {

    /**
     * Only forwards the component, root and field count to ViewDataBinding.
     */
    protected AdapterMMasterQuestionListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
