/*
 * Abstract binding that exposes the layout's title bar, load view, refresh layout and list as
 * public final fields.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the activity_base_recycle_view layout. */
public abstract class ActivityBaseRecycleViewBinding extends ViewDataBinding {
    public final com.solvotec.taluo.widget.XAppTitleBar titleBar;
    public final com.solvotec.taluo.widget.LoadView loadView;
    public final com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The caller supplies the views already found and cast; this class does not look them up.
     */
    protected ActivityBaseRecycleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.solvotec.taluo.widget.XAppTitleBar titleBar,
            com.solvotec.taluo.widget.LoadView loadView,
            com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The four views are stored once here and, being final, never change for this binding.
        this.titleBar = titleBar;
        this.loadView = loadView;
        this.smartLayout = smartLayout;
        this.recyclerView = recyclerView;
    }
}
