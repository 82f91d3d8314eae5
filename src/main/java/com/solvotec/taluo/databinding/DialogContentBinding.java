/*
 * Holds the message TextView and the right and left ShapeTextView buttons as public final fields.
 * They are set once from the views that DialogContentBindingImpl maps.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** A message and two buttons (right: confirm, left: cancel). */
public abstract class DialogContentBinding extends ViewDataBinding {
    public final android.widget.TextView titleTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView rightTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView leftTv;

    /**
     * Order must match the Impl's casts: titleTv is slot 1, rightTv slot 2 and leftTv slot 3.
     */
    protected DialogContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView titleTv,
            com.jalriren.libx.widget.shape.ShapeTextView rightTv,
            com.jalriren.libx.widget.shape.ShapeTextView leftTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.rightTv = rightTv;
        this.leftTv = leftTv;
    }
}
