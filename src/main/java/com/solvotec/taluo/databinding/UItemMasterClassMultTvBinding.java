/*
 * Holds the single ShapeTextView of a filter option, handed in by a subclass and stored after
 * ViewDataBinding is set up; every change to the option goes through this one field.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** One option of the master filter panel. */
public abstract class UItemMasterClassMultTvBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeTextView contentTv;

    protected UItemMasterClassMultTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView contentTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentTv = contentTv;
    }
}
