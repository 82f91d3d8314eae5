/*
 * Exposes the five text views of the update pop-up as final fields, so dialog code can fill the
 * title, version and notes and handle the two buttons. The subclass locates the views and passes
 * them in order; this class only stores them.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the update pop-up: title, version, notes, update (shows the progress) and later. */
public abstract class DialogUpdataNewBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeTextView titleText;
    public final com.jalriren.libx.widget.shape.ShapeTextView versionTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView descTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView updateTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView cancelTv;

    /**
     * Parameter order must match the subclass's super call, which passes slots 1 to 5 in this
     * order; swapping two would give a field the wrong view.
     */
    protected DialogUpdataNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView titleText,
            com.jalriren.libx.widget.shape.ShapeTextView versionTv,
            com.jalriren.libx.widget.shape.ShapeTextView descTv,
            com.jalriren.libx.widget.shape.ShapeTextView updateTv,
            com.jalriren.libx.widget.shape.ShapeTextView cancelTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.versionTv = versionTv;
        this.descTv = descTv;
        this.updateTv = updateTv;
        this.cancelTv = cancelTv;
    }
}
