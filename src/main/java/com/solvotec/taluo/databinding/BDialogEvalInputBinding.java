/*
 * Holds the evaluation input dialog's shaped edit field and text view, so dialog code reads and
 * wires them directly. The Impl subclass finds both by id and supplies them.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the b_dialog_eval_input layout. */
public abstract class BDialogEvalInputBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeEditText inputEt;
    public final com.jalriren.libx.widget.shape.ShapeTextView textView;

    /**
     * It is protected so that only the subclass builds it, with the views it located.
     */
    protected BDialogEvalInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeEditText inputEt,
            com.jalriren.libx.widget.shape.ShapeTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEt = inputEt;
        this.textView = textView;
    }
}
