package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_activity_select_area_code layout. */
public abstract class UActivitySelectAreaCodeBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeTextView areaCodeText;
    public final com.jalriren.libx.widget.shape.ShapeTextView confirmText;
    public final com.solvotec.taluo.widget.LoadView loadView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout;

    protected UActivitySelectAreaCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView areaCodeText,
            com.jalriren.libx.widget.shape.ShapeTextView confirmText,
            com.solvotec.taluo.widget.LoadView loadView,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaCodeText = areaCodeText;
        this.confirmText = confirmText;
        this.loadView = loadView;
        this.recyclerView = recyclerView;
        this.smartLayout = smartLayout;
    }
}
