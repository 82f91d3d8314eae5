/*
 * Keeps one final text view reference, assigned once by the protected constructor from the
 * argument a subclass supplies, so callers reach it without a tree search.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the detail row under the answers that tells the asker what comes next. */
public abstract class UItemQuestionDetailDataStateBinding extends ViewDataBinding {
    public final android.widget.TextView a;

    protected UItemQuestionDetailDataStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView a) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
    }
}
