package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_item_select_master_answer_select layout. */
public abstract class UItemSelectMasterAnswerSelectBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeTextView confirmButton;
    public final com.jalriren.libx.widget.shape.ShapeEditText couponText;
    public final com.solvotec.taluo.widget.LoadView loadView;
    public final com.jalriren.libx.widget.shape.ShapeTextView priceText;
    public final androidx.recyclerview.widget.RecyclerView rewardRecyclerView;
    public final androidx.recyclerview.widget.RecyclerView selectRecyclerView;
    public final com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout;
    public final com.jalriren.libx.widget.shape.ShapeTextView submitButton;

    protected UItemSelectMasterAnswerSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView confirmButton,
            com.jalriren.libx.widget.shape.ShapeEditText couponText,
            com.solvotec.taluo.widget.LoadView loadView,
            com.jalriren.libx.widget.shape.ShapeTextView priceText,
            androidx.recyclerview.widget.RecyclerView rewardRecyclerView,
            androidx.recyclerview.widget.RecyclerView selectRecyclerView,
            com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout,
            com.jalriren.libx.widget.shape.ShapeTextView submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.couponText = couponText;
        this.loadView = loadView;
        this.priceText = priceText;
        this.rewardRecyclerView = rewardRecyclerView;
        this.selectRecyclerView = selectRecyclerView;
        this.smartLayout = smartLayout;
        this.submitButton = submitButton;
    }
}
