package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Draft: usage names left unplaced: emptyView expandSwitch */
public abstract class UActivityMasterAllEvalBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.CheckImageView view4;
    public final com.solvotec.taluo.widget.LoadView contentLoadView;
    public final android.widget.TextView foldHint;
    public final com.solvotec.taluo.widget.LoadView allLoadView;
    public final androidx.constraintlayout.widget.Group view13;
    public final android.view.View view8;
    public final android.widget.TextView expandButton;
    public final android.widget.ImageView view9;
    public final androidx.appcompat.widget.AppCompatImageView view12;
    public final android.widget.TextView view11;
    public final androidx.recyclerview.widget.RecyclerView tagRecyclerView;
    public final com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.solvotec.taluo.widget.XAppTitleBar view1;

    protected UActivityMasterAllEvalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.CheckImageView view4,
            com.solvotec.taluo.widget.LoadView contentLoadView,
            android.widget.TextView foldHint,
            com.solvotec.taluo.widget.LoadView allLoadView,
            androidx.constraintlayout.widget.Group view13,
            android.view.View view8,
            android.widget.TextView expandButton,
            android.widget.ImageView view9,
            androidx.appcompat.widget.AppCompatImageView view12,
            android.widget.TextView view11,
            androidx.recyclerview.widget.RecyclerView tagRecyclerView,
            com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.solvotec.taluo.widget.XAppTitleBar view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view4 = view4;
        this.contentLoadView = contentLoadView;
        this.foldHint = foldHint;
        this.allLoadView = allLoadView;
        this.view13 = view13;
        this.view8 = view8;
        this.expandButton = expandButton;
        this.view9 = view9;
        this.view12 = view12;
        this.view11 = view11;
        this.tagRecyclerView = tagRecyclerView;
        this.smartLayout = smartLayout;
        this.recyclerView = recyclerView;
        this.view1 = view1;
    }
}
