/*
 * Abstract typed handle for this layout's binding; it adds no view fields, so users reach only the
 * root through ViewDataBinding's getRoot.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the o_item_im_answer_order_tarot_message layout. */
public abstract class OItemImAnswerOrderTarotMessageBinding extends ViewDataBinding {

    protected OItemImAnswerOrderTarotMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
