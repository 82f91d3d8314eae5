/*
 * Holds the expertise row's title and field grid, assigned once so adapters can fill them
 * directly.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the expertise row: title and the field grid. */
public abstract class UItemMasterDetailFieldBinding extends ViewDataBinding {
    public final android.widget.TextView titleText;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Subclasses pass the title view, then the grid; the field count goes to the base class.
     */
    protected UItemMasterDetailFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView titleText,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }
}
