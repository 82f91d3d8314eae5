/*
 * Exposes seven views of one layout as public final fields: two lists, a refresh container, a load
 * view and three shaped text views. A generated subclass locates them and hands them to the
 * constructor. The constructor passes the remaining arguments to ViewDataBinding and stores each
 * view once.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the screen where the asker picks a reward tier or a master, a coupon, and pays. */
public abstract class UActivitySelectMasterAnswerBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView rewardRecyclerView;
    public final com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout;
    public final androidx.recyclerview.widget.RecyclerView selectRecyclerView;
    public final com.solvotec.taluo.widget.LoadView loadView;
    public final com.jalriren.libx.widget.shape.ShapeTextView couponText;
    public final com.jalriren.libx.widget.shape.ShapeTextView priceText;
    public final com.jalriren.libx.widget.shape.ShapeTextView confirmButton;

    /**
     * rewardRecyclerView and selectRecyclerView share a type, as do couponText, priceText and
     * confirmButton. Argument order is therefore the only thing that keeps each of these views on
     * its own field.
     */
    protected UActivitySelectMasterAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rewardRecyclerView,
            com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout,
            androidx.recyclerview.widget.RecyclerView selectRecyclerView,
            com.solvotec.taluo.widget.LoadView loadView,
            com.jalriren.libx.widget.shape.ShapeTextView couponText,
            com.jalriren.libx.widget.shape.ShapeTextView priceText,
            com.jalriren.libx.widget.shape.ShapeTextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rewardRecyclerView = rewardRecyclerView;
        this.smartLayout = smartLayout;
        this.selectRecyclerView = selectRecyclerView;
        this.loadView = loadView;
        this.couponText = couponText;
        this.priceText = priceText;
        this.confirmButton = confirmButton;
    }
}
