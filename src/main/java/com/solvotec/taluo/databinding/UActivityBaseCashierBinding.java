/*
 * Holds the cashier screen's views as public final fields that screen code reads and updates
 * directly. Each of the three payment options comes as the same group of views: a CheckImageView,
 * an icon, a FrameLayout and a title text, with the xb option adding a tip text. A concrete
 * subclass finds the views and passes all twenty-five through the protected constructor, which
 * sets every field once.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the cashier: amount, countdown, the WeChat / Alipay / star-coin options and the pay button. */
public abstract class UActivityBaseCashierBinding extends ViewDataBinding {
    /**
     * Alipay group. Its four fields follow the same order as the wx and xb groups further down.
     */
    public final com.jalriren.libx.widget.CheckImageView alipayCbIv;
    public final android.widget.ImageView alipayIcon;
    public final android.widget.FrameLayout alipayLayout;
    public final android.widget.TextView alipayTitleTv;
    /**
     * loadView through countdownTv cover the loading view, the pay bar and the price, tip, title
     * and countdown texts shared by all options.
     */
    public final com.solvotec.taluo.widget.LoadView loadView;
    public final com.jalriren.libx.widget.shape.ShapeLinearLayout payLayout;
    public final android.widget.TextView totalLabelTv;
    public final android.widget.TextView payTipTv;
    public final android.widget.TextView priceTv;
    public final android.widget.Space bottomSpace;
    public final com.jalriren.libx.widget.shape.ShapeTextView payBtn;
    public final com.jalriren.libx.widget.shape.ShapeTextView payPriceTv;
    public final com.solvotec.taluo.widget.XAppTitleBar titleBar;
    public final android.widget.TextView orderTitleTv;
    public final android.widget.TextView countdownTv;
    public final com.jalriren.libx.widget.CheckImageView wxCbIv;
    public final android.widget.ImageView wxIcon;
    public final android.widget.FrameLayout wxLayout;
    public final android.widget.TextView wxTitleTv;
    /**
     * xb group, with xbTipTv placed before xbTitleTv in both declaration and argument order.
     */
    public final com.jalriren.libx.widget.CheckImageView xbCbIv;
    public final android.widget.ImageView xbIcon;
    public final android.widget.FrameLayout xbLayout;
    public final android.widget.TextView xbTipTv;
    public final android.widget.TextView xbTitleTv;
    /**
     * Declared last, apart from the other price fields, and passed as the last constructor
     * argument.
     */
    public final android.widget.TextView payPriceLabelTv;

    /**
     * Arguments are positional and many share TextView as their type. Swapping payTipTv and
     * priceTv, for example, compiles yet wires each field to the other view, so a subclass must
     * follow this exact order.
     */
    protected UActivityBaseCashierBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.CheckImageView alipayCbIv,
            android.widget.ImageView alipayIcon,
            android.widget.FrameLayout alipayLayout,
            android.widget.TextView alipayTitleTv,
            com.solvotec.taluo.widget.LoadView loadView,
            com.jalriren.libx.widget.shape.ShapeLinearLayout payLayout,
            android.widget.TextView totalLabelTv,
            android.widget.TextView payTipTv,
            android.widget.TextView priceTv,
            android.widget.Space bottomSpace,
            com.jalriren.libx.widget.shape.ShapeTextView payBtn,
            com.jalriren.libx.widget.shape.ShapeTextView payPriceTv,
            com.solvotec.taluo.widget.XAppTitleBar titleBar,
            android.widget.TextView orderTitleTv,
            android.widget.TextView countdownTv,
            com.jalriren.libx.widget.CheckImageView wxCbIv,
            android.widget.ImageView wxIcon,
            android.widget.FrameLayout wxLayout,
            android.widget.TextView wxTitleTv,
            com.jalriren.libx.widget.CheckImageView xbCbIv,
            android.widget.ImageView xbIcon,
            android.widget.FrameLayout xbLayout,
            android.widget.TextView xbTipTv,
            android.widget.TextView xbTitleTv,
            android.widget.TextView payPriceLabelTv) {
        // Base setup runs before any field is assigned, matching the order Java requires for a
        // super call.
        super(_bindingComponent, _root, _localFieldCount);
        this.alipayCbIv = alipayCbIv;
        this.alipayIcon = alipayIcon;
        this.alipayLayout = alipayLayout;
        this.alipayTitleTv = alipayTitleTv;
        this.loadView = loadView;
        this.payLayout = payLayout;
        this.totalLabelTv = totalLabelTv;
        this.payTipTv = payTipTv;
        this.priceTv = priceTv;
        this.bottomSpace = bottomSpace;
        this.payBtn = payBtn;
        this.payPriceTv = payPriceTv;
        this.titleBar = titleBar;
        this.orderTitleTv = orderTitleTv;
        this.countdownTv = countdownTv;
        this.wxCbIv = wxCbIv;
        this.wxIcon = wxIcon;
        this.wxLayout = wxLayout;
        this.wxTitleTv = wxTitleTv;
        this.xbCbIv = xbCbIv;
        this.xbIcon = xbIcon;
        this.xbLayout = xbLayout;
        this.xbTipTv = xbTipTv;
        this.xbTitleTv = xbTitleTv;
        this.payPriceLabelTv = payPriceLabelTv;
    }
}
