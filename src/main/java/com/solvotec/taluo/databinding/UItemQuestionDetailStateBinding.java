/*
 * Keeps one final text view reference, set once by the protected constructor from the view a
 * subclass passes, so callers read it without searching the tree.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the detail row that tells an unanswered question's state. */
public abstract class UItemQuestionDetailStateBinding extends ViewDataBinding {
    public final android.widget.TextView b;

    protected UItemQuestionDetailStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView b) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
    }
}
