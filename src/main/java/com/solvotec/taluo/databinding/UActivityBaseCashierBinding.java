package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_activity_base_cashier layout. */
public abstract class UActivityBaseCashierBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.CheckImageView view14;
    public final android.widget.ImageView view13;
    public final android.widget.FrameLayout wxLayout;
    public final android.widget.TextView wxCbIv;
    public final com.solvotec.taluo.widget.LoadView loadView;
    public final com.jalriren.libx.widget.shape.ShapeLinearLayout alipayLayout;
    public final android.widget.TextView alipayCbIv;
    public final android.widget.TextView xbCbIv;
    public final android.widget.TextView payBtn;
    public final android.widget.Space view20;
    public final com.jalriren.libx.widget.shape.ShapeTextView priceTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView payPriceTv;
    public final com.solvotec.taluo.widget.XAppTitleBar titleBar;
    public final android.widget.TextView xbTitleTv;
    public final android.widget.TextView xbTipTv;
    public final com.jalriren.libx.widget.CheckImageView view10;
    public final android.widget.ImageView view9;
    public final android.widget.FrameLayout xbLayout;
    public final android.widget.TextView countdownTv;
    public final com.jalriren.libx.widget.CheckImageView view19;
    public final android.widget.ImageView view16;
    public final android.widget.FrameLayout payLayout;
    public final android.widget.TextView view18;
    public final android.widget.TextView view17;
    public final android.widget.TextView view4;

    protected UActivityBaseCashierBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.CheckImageView view14,
            android.widget.ImageView view13,
            android.widget.FrameLayout wxLayout,
            android.widget.TextView wxCbIv,
            com.solvotec.taluo.widget.LoadView loadView,
            com.jalriren.libx.widget.shape.ShapeLinearLayout alipayLayout,
            android.widget.TextView alipayCbIv,
            android.widget.TextView xbCbIv,
            android.widget.TextView payBtn,
            android.widget.Space view20,
            com.jalriren.libx.widget.shape.ShapeTextView priceTv,
            com.jalriren.libx.widget.shape.ShapeTextView payPriceTv,
            com.solvotec.taluo.widget.XAppTitleBar titleBar,
            android.widget.TextView xbTitleTv,
            android.widget.TextView xbTipTv,
            com.jalriren.libx.widget.CheckImageView view10,
            android.widget.ImageView view9,
            android.widget.FrameLayout xbLayout,
            android.widget.TextView countdownTv,
            com.jalriren.libx.widget.CheckImageView view19,
            android.widget.ImageView view16,
            android.widget.FrameLayout payLayout,
            android.widget.TextView view18,
            android.widget.TextView view17,
            android.widget.TextView view4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view14 = view14;
        this.view13 = view13;
        this.wxLayout = wxLayout;
        this.wxCbIv = wxCbIv;
        this.loadView = loadView;
        this.alipayLayout = alipayLayout;
        this.alipayCbIv = alipayCbIv;
        this.xbCbIv = xbCbIv;
        this.payBtn = payBtn;
        this.view20 = view20;
        this.priceTv = priceTv;
        this.payPriceTv = payPriceTv;
        this.titleBar = titleBar;
        this.xbTitleTv = xbTitleTv;
        this.xbTipTv = xbTipTv;
        this.view10 = view10;
        this.view9 = view9;
        this.xbLayout = xbLayout;
        this.countdownTv = countdownTv;
        this.view19 = view19;
        this.view16 = view16;
        this.payLayout = payLayout;
        this.view18 = view18;
        this.view17 = view17;
        this.view4 = view4;
    }
}
