/*
 * Exposes the four views of the second title-and-message dialog as final fields, for the dialog
 * code to fill and listen on. The Impl subclass finds them by id and passes them in the order
 * title, content, right, left.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** A title, a message and two buttons (right: confirm, left: cancel). */
public abstract class BDialogTitleContent2Binding extends ViewDataBinding {
    public final android.widget.TextView titleTv;
    public final android.widget.TextView contentTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView rightTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView leftTv;

    /**
     * The argument order must match the casts in the subclass constructor, or views land in the
     * wrong fields.
     */
    protected BDialogTitleContent2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView titleTv,
            android.widget.TextView contentTv,
            com.jalriren.libx.widget.shape.ShapeTextView rightTv,
            com.jalriren.libx.widget.shape.ShapeTextView leftTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.contentTv = contentTv;
        this.rightTv = rightTv;
        this.leftTv = leftTv;
    }
}
