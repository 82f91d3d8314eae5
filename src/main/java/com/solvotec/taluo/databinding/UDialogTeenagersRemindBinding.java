/*
 * Keeps three views of the teen-mode reminder as public final fields, each assigned once by the
 * protected constructor.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the teen-mode reminder: its text, close, and the button to the teen-mode screen. */
public abstract class UDialogTeenagersRemindBinding extends ViewDataBinding {
    public final android.widget.TextView b;
    public final com.jalriren.libx.widget.shape.ShapeTextView a;
    public final com.jalriren.libx.widget.shape.ShapeTextView c;

    /**
     * Parameters come in the order b, a, c and are stored under the same names, so callers must
     * pass them in that order.
     */
    protected UDialogTeenagersRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView b,
            com.jalriren.libx.widget.shape.ShapeTextView a,
            com.jalriren.libx.widget.shape.ShapeTextView c) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.a = a;
        this.c = c;
    }
}
