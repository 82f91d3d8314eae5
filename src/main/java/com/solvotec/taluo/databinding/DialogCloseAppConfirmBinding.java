/*
 * Holds the three ShapeTextView views of the close-app confirmation as public final fields. They
 * are assigned once, when DialogCloseAppConfirmBindingImpl passes them up from its mapped array.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the forced-update exit confirmation: the notice, keep updating, exit. */
public abstract class DialogCloseAppConfirmBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeTextView descTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView titleText;
    public final com.jalriren.libx.widget.shape.ShapeTextView confirmText;

    /**
     * Argument order matters: the Impl passes slot 1 as descTv, slot 2 as titleText and slot 3 as
     * confirmText.
     */
    protected DialogCloseAppConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView descTv,
            com.jalriren.libx.widget.shape.ShapeTextView titleText,
            com.jalriren.libx.widget.shape.ShapeTextView confirmText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descTv = descTv;
        this.titleText = titleText;
        this.confirmText = confirmText;
    }
}
