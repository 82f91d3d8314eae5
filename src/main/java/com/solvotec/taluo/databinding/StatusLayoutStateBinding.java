/*
 * Exposes four views of the layout as public final fields: an icon, two text lines and a retry
 * button of the shape library type. Each is set once in the constructor from views the subclass
 * looks up by id, and the base ViewDataBinding does the rest.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The error / empty state of LoadView: an icon, a message, a sub message and a retry button. */
public abstract class StatusLayoutStateBinding extends ViewDataBinding {
    public final android.widget.ImageView stateIv;
    public final android.widget.TextView messageTv;
    public final android.widget.TextView subMessageTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView retryTv;

    protected StatusLayoutStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView stateIv,
            android.widget.TextView messageTv,
            android.widget.TextView subMessageTv,
            com.jalriren.libx.widget.shape.ShapeTextView retryTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateIv = stateIv;
        this.messageTv = messageTv;
        this.subMessageTv = subMessageTv;
        this.retryTv = retryTv;
    }
}
