/*
 * Holds the two image views of the favours dialog layout, assigned once by the subclass
 * constructor in the order icon, then background.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the home offer pop-up: the offer image (opens the master list) and its close icon. */
public abstract class UDialogFavoursBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeImageView favoursIcon;
    public final com.jalriren.libx.widget.shape.ShapeImageView favoursBackground;

    /**
     * Both parameters share one type, so argument order alone decides which view lands in which
     * field.
     */
    protected UDialogFavoursBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeImageView favoursIcon,
            com.jalriren.libx.widget.shape.ShapeImageView favoursBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoursIcon = favoursIcon;
        this.favoursBackground = favoursBackground;
    }
}
