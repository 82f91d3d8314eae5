package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the fragment_base_recycle_view layout. */
public abstract class FragmentBaseRecycleViewBinding extends ViewDataBinding {
    public final com.solvotec.taluo.widget.LoadView loadView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout;

    protected FragmentBaseRecycleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.solvotec.taluo.widget.LoadView loadView,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadView = loadView;
        this.recyclerView = recyclerView;
        this.smartLayout = smartLayout;
    }
}
