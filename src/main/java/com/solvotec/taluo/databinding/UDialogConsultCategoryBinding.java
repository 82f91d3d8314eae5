/*
 * Holds a title text view, a list and a load view of one layout in public final fields. The
 * constructor sets them once from views a generated subclass locates.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the sheet that picks the consult item: title, item grid and its load state. */
public abstract class UDialogConsultCategoryBinding extends ViewDataBinding {
    public final android.widget.TextView titleView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.solvotec.taluo.widget.LoadView loadView;

    /**
     * The parent constructor runs first, and only afterwards are the three views stored.
     */
    protected UDialogConsultCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView titleView,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.solvotec.taluo.widget.LoadView loadView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.loadView = loadView;
    }
}
