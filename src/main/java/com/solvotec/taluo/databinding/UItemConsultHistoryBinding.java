package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_item_consult_history layout. */
public abstract class UItemConsultHistoryBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeTextView consultTv;
    public final com.jalriren.libx.widget.shape.ShapeView contactView;
    public final com.jalriren.libx.widget.shape.ShapeTextView evalTv;
    public final com.jalriren.libx.widget.shape.ShapeImageView iconIv;
    public final com.solvotec.taluo.widget.LoadView loadView;
    public final com.jalriren.libx.widget.shape.ShapeTextView orderNoTv;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout;
    public final com.jalriren.libx.widget.shape.ShapeTextView timeTv;
    public final com.solvotec.taluo.widget.XAppTitleBar titleBar;
    public final com.jalriren.libx.widget.shape.ShapeTextView titleTv;

    protected UItemConsultHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView consultTv,
            com.jalriren.libx.widget.shape.ShapeView contactView,
            com.jalriren.libx.widget.shape.ShapeTextView evalTv,
            com.jalriren.libx.widget.shape.ShapeImageView iconIv,
            com.solvotec.taluo.widget.LoadView loadView,
            com.jalriren.libx.widget.shape.ShapeTextView orderNoTv,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout,
            com.jalriren.libx.widget.shape.ShapeTextView timeTv,
            com.solvotec.taluo.widget.XAppTitleBar titleBar,
            com.jalriren.libx.widget.shape.ShapeTextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consultTv = consultTv;
        this.contactView = contactView;
        this.evalTv = evalTv;
        this.iconIv = iconIv;
        this.loadView = loadView;
        this.orderNoTv = orderNoTv;
        this.recyclerView = recyclerView;
        this.smartLayout = smartLayout;
        this.timeTv = timeTv;
        this.titleBar = titleBar;
        this.titleTv = titleTv;
    }
}
