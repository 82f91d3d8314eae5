/*
 * Holds the heading row's title and tag grid views, each set once from the constructor so callers
 * reach them directly.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the evaluation heading row: title and the tag grid. */
public abstract class UItemMasterDetailEvalTopBinding extends ViewDataBinding {
    public final android.widget.TextView titleText;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * A subclass must pass the title view first, then the grid.
     */
    protected UItemMasterDetailEvalTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView titleText,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }
}
