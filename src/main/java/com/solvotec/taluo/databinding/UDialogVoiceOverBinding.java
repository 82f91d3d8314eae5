/*
 * Holds four views of a dialog layout as public final fields, typed as the shape widgets the
 * layout uses, so callers reach them without lookups or casts. A subclass supplies the views once,
 * through the constructor.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_dialog_voice_over layout. */
public abstract class UDialogVoiceOverBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeView appCompatImageView;
    public final com.jalriren.libx.widget.shape.ShapeTextView labelText;
    public final com.jalriren.libx.widget.shape.ShapeTextView shapeTextView;
    public final com.jalriren.libx.widget.shape.ShapeTextView textView;

    protected UDialogVoiceOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeView appCompatImageView,
            com.jalriren.libx.widget.shape.ShapeTextView labelText,
            com.jalriren.libx.widget.shape.ShapeTextView shapeTextView,
            com.jalriren.libx.widget.shape.ShapeTextView textView) {
        // Parameters are positional: three of them are ShapeTextView, so swapping two of those
        // still compiles but puts views in the wrong fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView = appCompatImageView;
        this.labelText = labelText;
        this.shapeTextView = shapeTextView;
        this.textView = textView;
    }
}
