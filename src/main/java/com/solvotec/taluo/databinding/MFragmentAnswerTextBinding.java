/*
 * Keeps the seven views of m_fragment_answer_text in final fields. The constructor sets each field
 * once from views its subclass has already looked up. The fields can't be reassigned, so a
 * different view tree needs a new binding object.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the master's text answer: the fixed opening and closing, the answer, a recommendation and the send button. */
public abstract class MFragmentAnswerTextBinding extends ViewDataBinding {
    public final android.widget.TextView statusText;
    public final com.jalriren.libx.widget.shape.ShapeEditText answerEt;
    public final android.widget.TextView titleText;
    public final com.jalriren.libx.widget.shape.ShapeEditText recommendationEt;
    public final android.widget.TextView actionText;
    public final android.widget.TextView countText;
    public final com.jalriren.libx.widget.shape.ShapeTextView submitButton;

    /**
     * Each view argument is stored in the field with the same name, so the subclass must pass them
     * in this order. _localFieldCount goes to ViewDataBinding as the number of observed fields.
     */
    protected MFragmentAnswerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView statusText,
            com.jalriren.libx.widget.shape.ShapeEditText answerEt,
            android.widget.TextView titleText,
            com.jalriren.libx.widget.shape.ShapeEditText recommendationEt,
            android.widget.TextView actionText,
            android.widget.TextView countText,
            com.jalriren.libx.widget.shape.ShapeTextView submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusText = statusText;
        this.answerEt = answerEt;
        this.titleText = titleText;
        this.recommendationEt = recommendationEt;
        this.actionText = actionText;
        this.countText = countText;
        this.submitButton = submitButton;
    }
}
