/*
 * Holds the three views of one evaluation tag item so an adapter can set them without lookups; a
 * subclass finds the views and passes them in, and each field is set once.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of one evaluation tag: its count and title on a shaped background. */
public abstract class UItemMasterDetailEvalTagBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeLinearLayout tagContainer;
    public final android.widget.TextView title;
    public final android.widget.TextView tagText;

    /**
     * Parameter order is container, title, tag text; callers pass their casts in that order.
     */
    protected UItemMasterDetailEvalTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeLinearLayout tagContainer,
            android.widget.TextView title,
            android.widget.TextView tagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagContainer = tagContainer;
        this.title = title;
        this.tagText = tagText;
    }
}
