/*
 * Holds the message TextView and the cancel and confirm ShapeTextView buttons as public final
 * fields. They are set once from the views that DialogHintBindingImpl maps.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The confirm prompt of ConfirmDialog: a message, a cancel button and a confirm button. */
public abstract class DialogHintBinding extends ViewDataBinding {
    public final android.widget.TextView contentTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView cancelTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView confirmTv;

    /**
     * Order must match the Impl's casts: contentTv is slot 1, cancelTv slot 2 and confirmTv slot
     * 3.
     */
    protected DialogHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView contentTv,
            com.jalriren.libx.widget.shape.ShapeTextView cancelTv,
            com.jalriren.libx.widget.shape.ShapeTextView confirmTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentTv = contentTv;
        this.cancelTv = cancelTv;
        this.confirmTv = confirmTv;
    }
}
