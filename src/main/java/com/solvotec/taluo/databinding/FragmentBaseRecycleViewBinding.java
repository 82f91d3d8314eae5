/*
 * Gives list pages one typed handle on their refresh layout, list and load-state view, so shared
 * list code can drive all three. The views arrive from the subclass and are kept as final fields.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of a refreshable list page: refresh layout, list and load state. */
public abstract class FragmentBaseRecycleViewBinding extends ViewDataBinding {
    /**
     * XSmartRefreshLayout and LoadView are the app's own widgets; this class only holds references
     * to them.
     */
    public final com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.solvotec.taluo.widget.LoadView loadView;

    protected FragmentBaseRecycleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.solvotec.taluo.widget.LoadView loadView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.smartLayout = smartLayout;
        this.recyclerView = recyclerView;
        this.loadView = loadView;
    }
}
