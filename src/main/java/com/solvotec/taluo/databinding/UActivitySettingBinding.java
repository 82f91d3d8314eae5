/*
 * Gathers the twenty-two views of a settings layout into public final fields, so screen code can
 * reach the text entries, image views, group, refresh container, load view and title bar directly.
 * A generated subclass locates the views and calls the constructor. The constructor hands the
 * binding component, root and local field count to ViewDataBinding before storing the views, and
 * nothing here reads or changes them afterwards.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_activity_setting layout. */
public abstract class UActivitySettingBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeTextView accountTv;
    public final android.widget.ImageView view4;
    public final android.widget.ImageView view5;
    public final com.jalriren.libx.widget.shape.ShapeTextView teenagersTv;
    /**
     * view10 is typed AppCompatImageView, while view4, view5, view7, view8 and view11 are plain
     * ImageView.
     */
    public final androidx.appcompat.widget.AppCompatImageView view10;
    public final android.widget.ImageView view11;
    public final com.jalriren.libx.widget.shape.ShapeTextView realNameTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView customerServiceTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView clearCacheTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView feedbackTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView reportTv;
    public final com.solvotec.taluo.widget.LoadView loadView;
    public final com.jalriren.libx.widget.shape.ShapeTextView noticeSettingTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView independentSettingTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView protocolTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView aboutTv;
    public final com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout;
    public final com.solvotec.taluo.widget.XAppTitleBar titleBar;
    /**
     * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to every view
     * it references in the layout, so changing view12 affects all of them together.
     */
    public final androidx.constraintlayout.widget.Group view12;
    public final android.widget.ImageView view7;
    public final android.widget.ImageView view8;
    public final com.jalriren.libx.widget.shape.ShapeTextView loginTv;

    /**
     * Twelve parameters are ShapeTextView and six are image views, matched to fields only by
     * position. A subclass that passes two same-typed views in swapped order puts each on the
     * other's field without a compile error.
     */
    protected UActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView accountTv,
            android.widget.ImageView view4,
            android.widget.ImageView view5,
            com.jalriren.libx.widget.shape.ShapeTextView teenagersTv,
            androidx.appcompat.widget.AppCompatImageView view10,
            android.widget.ImageView view11,
            com.jalriren.libx.widget.shape.ShapeTextView realNameTv,
            com.jalriren.libx.widget.shape.ShapeTextView customerServiceTv,
            com.jalriren.libx.widget.shape.ShapeTextView clearCacheTv,
            com.jalriren.libx.widget.shape.ShapeTextView feedbackTv,
            com.jalriren.libx.widget.shape.ShapeTextView reportTv,
            com.solvotec.taluo.widget.LoadView loadView,
            com.jalriren.libx.widget.shape.ShapeTextView noticeSettingTv,
            com.jalriren.libx.widget.shape.ShapeTextView independentSettingTv,
            com.jalriren.libx.widget.shape.ShapeTextView protocolTv,
            com.jalriren.libx.widget.shape.ShapeTextView aboutTv,
            com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout,
            com.solvotec.taluo.widget.XAppTitleBar titleBar,
            androidx.constraintlayout.widget.Group view12,
            android.widget.ImageView view7,
            android.widget.ImageView view8,
            com.jalriren.libx.widget.shape.ShapeTextView loginTv) {
        // Only the binding component, root and local field count go to the parent. The views are
        // kept solely in this class's fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountTv = accountTv;
        this.view4 = view4;
        this.view5 = view5;
        this.teenagersTv = teenagersTv;
        this.view10 = view10;
        this.view11 = view11;
        this.realNameTv = realNameTv;
        this.customerServiceTv = customerServiceTv;
        this.clearCacheTv = clearCacheTv;
        this.feedbackTv = feedbackTv;
        this.reportTv = reportTv;
        this.loadView = loadView;
        this.noticeSettingTv = noticeSettingTv;
        this.independentSettingTv = independentSettingTv;
        this.protocolTv = protocolTv;
        this.aboutTv = aboutTv;
        this.smartLayout = smartLayout;
        this.titleBar = titleBar;
        this.view12 = view12;
        this.view7 = view7;
        this.view8 = view8;
        this.loginTv = loginTv;
    }
}
