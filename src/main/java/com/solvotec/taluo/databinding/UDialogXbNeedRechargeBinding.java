/*
 * Keeps five views of a recharge prompt dialog as public final fields that a subclass constructor
 * sets once; no field is reassigned after construction.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the "not enough star coins" dialog: prompt, recharge button and close icon. */
public abstract class UDialogXbNeedRechargeBinding extends ViewDataBinding {
    public final android.widget.ImageView imageView;
    public final android.widget.TextView textView;
    public final com.jalriren.libx.widget.shape.ShapeTextView shapeTextView;
    /**
     * A Space takes up room in the layout but draws nothing.
     */
    public final android.widget.Space space;
    public final android.widget.TextView titleText;

    protected UDialogXbNeedRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView imageView,
            android.widget.TextView textView,
            com.jalriren.libx.widget.shape.ShapeTextView shapeTextView,
            android.widget.Space space,
            android.widget.TextView titleText) {
        // Arguments are matched by position; textView and titleText share the TextView type, so
        // swapping them still compiles.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.shapeTextView = shapeTextView;
        this.space = space;
        this.titleText = titleText;
    }
}
