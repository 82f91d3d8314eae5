/*
 * Keeps seven views of the edit-auto-reply layout as public final fields, typed as their concrete
 * widgets, so callers use them without casts. The widgets are a ShapeEditText, four
 * ShapeTextViews, a LoadView and an XAppTitleBar. The protected constructor lets ViewDataBinding
 * take the root and the observed-field count, then assigns each argument to its field in order.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_activity_edit_auto_reply layout. */
public abstract class MActivityEditAutoReplyBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeEditText inputEt;
    public final com.solvotec.taluo.widget.LoadView loadView;
    public final com.jalriren.libx.widget.shape.ShapeTextView resetButton;
    public final com.jalriren.libx.widget.shape.ShapeTextView saveButton;
    public final com.jalriren.libx.widget.shape.ShapeTextView textCount;
    public final com.jalriren.libx.widget.shape.ShapeTextView tipText;
    public final com.solvotec.taluo.widget.XAppTitleBar titleBar;

    /**
     * Arguments are matched by position to the subclass's cast slots. Swapping two ShapeTextView
     * arguments would still compile but wire the wrong views to the wrong fields.
     */
    protected MActivityEditAutoReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeEditText inputEt,
            com.solvotec.taluo.widget.LoadView loadView,
            com.jalriren.libx.widget.shape.ShapeTextView resetButton,
            com.jalriren.libx.widget.shape.ShapeTextView saveButton,
            com.jalriren.libx.widget.shape.ShapeTextView textCount,
            com.jalriren.libx.widget.shape.ShapeTextView tipText,
            com.solvotec.taluo.widget.XAppTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEt = inputEt;
        this.loadView = loadView;
        this.resetButton = resetButton;
        this.saveButton = saveButton;
        this.textCount = textCount;
        this.tipText = tipText;
        this.titleBar = titleBar;
    }
}
