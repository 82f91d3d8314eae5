/*
 * Keeps one final text view reference, waitText, assigned once by the protected constructor from
 * the view a subclass supplies, after the base class is set up.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the detail row shown while the question waits for answers. */
public abstract class UItemQuestionDetailWaitBinding extends ViewDataBinding {
    public final android.widget.TextView waitText;

    protected UItemQuestionDetailWaitBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView waitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.waitText = waitText;
    }
}
