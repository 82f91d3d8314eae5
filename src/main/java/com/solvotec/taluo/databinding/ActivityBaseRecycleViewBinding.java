package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the activity_base_recycle_view layout. */
public abstract class ActivityBaseRecycleViewBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeImageView headIv;
    public final com.solvotec.taluo.widget.LoadView loadView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.solvotec.taluo.widget.smart.XSmartRefreshLayout refreshLayout;
    public final com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout;
    public final com.solvotec.taluo.widget.XAppTitleBar titleBar;

    protected ActivityBaseRecycleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeImageView headIv,
            com.solvotec.taluo.widget.LoadView loadView,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.solvotec.taluo.widget.smart.XSmartRefreshLayout refreshLayout,
            com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout,
            com.solvotec.taluo.widget.XAppTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headIv = headIv;
        this.loadView = loadView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.smartLayout = smartLayout;
        this.titleBar = titleBar;
    }
}
