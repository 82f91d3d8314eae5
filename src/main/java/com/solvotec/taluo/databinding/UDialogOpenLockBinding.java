/*
 * Holds two text views and two shaped buttons of the open_lock dialog layout, assigned once by the
 * subclass constructor.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the star-coin unlock dialog: price, balance, close and unlock buttons. */
public abstract class UDialogOpenLockBinding extends ViewDataBinding {
    /**
     * The content text comes first in both the argument order and the slot order, ahead of the
     * title.
     */
    public final android.widget.TextView contentText;
    public final android.widget.TextView titleText;
    public final com.jalriren.libx.widget.shape.ShapeTextView cancelButton;
    public final com.jalriren.libx.widget.shape.ShapeTextView confirmButton;

    /**
     * Takes two TextViews and then two ShapeTextViews; within each pair, only position decides
     * which field gets which view.
     */
    protected UDialogOpenLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView contentText,
            android.widget.TextView titleText,
            com.jalriren.libx.widget.shape.ShapeTextView cancelButton,
            com.jalriren.libx.widget.shape.ShapeTextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.titleText = titleText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }
}
