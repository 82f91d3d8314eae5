/*
 * Holds a list row's container and its nested RecyclerView as final fields, so row code reaches
 * both directly. The subclass passes the two views and they are stored once.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the question square's list row. */
public abstract class ItemSquareRecycleViewBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeConstraintLayout container;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected ItemSquareRecycleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeConstraintLayout container,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
    }
}
