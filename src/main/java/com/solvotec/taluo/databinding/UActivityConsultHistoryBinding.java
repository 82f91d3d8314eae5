package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Draft: usage names left unplaced: contactView evalTv consultTv iconIv */
public abstract class UActivityConsultHistoryBinding extends ViewDataBinding {
    public final android.widget.TextView titleTv;
    public final com.solvotec.taluo.widget.LoadView loadView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout;
    public final android.widget.TextView timeTv;
    public final com.solvotec.taluo.widget.XAppTitleBar titleBar;
    public final android.widget.TextView orderNoTv;

    protected UActivityConsultHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView titleTv,
            com.solvotec.taluo.widget.LoadView loadView,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout,
            android.widget.TextView timeTv,
            com.solvotec.taluo.widget.XAppTitleBar titleBar,
            android.widget.TextView orderNoTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.loadView = loadView;
        this.recyclerView = recyclerView;
        this.smartLayout = smartLayout;
        this.timeTv = timeTv;
        this.titleBar = titleBar;
        this.orderNoTv = orderNoTv;
    }
}
