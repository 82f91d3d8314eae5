package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Draft: usage names left unplaced: setHandler */
public abstract class UFragmentAssignMasterBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeConstraintLayout bottom;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvCoupon;
    public final android.widget.ImageView ivHead;
    public final android.widget.ImageView view6;
    public final com.jalriren.libx.widget.shape.ShapeConstraintLayout imageView;
    public final com.solvotec.taluo.widget.LoadView loadView;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvDiscount;
    public final android.widget.TextView tvNickname;
    public final com.calrolor.baselib.view.ImageTextView view11;
    public final android.widget.TextView tvDiceStarTitle;
    public final android.widget.TextView tvStarTitle;
    public final android.widget.TextView tvPrice;
    public final com.jalriren.libx.widget.shape.ShapeTextView payButton;
    public final android.widget.TextView tvSubmit;
    public final android.widget.TextView tvPayAmount;
    public final android.widget.TextView tvTitle;
    protected com.solvotec.taluo.function.user.question.release.AssignMasterFragment mFragment;

    protected UFragmentAssignMasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeConstraintLayout bottom,
            com.jalriren.libx.widget.shape.ShapeTextView tvCoupon,
            android.widget.ImageView ivHead,
            android.widget.ImageView view6,
            com.jalriren.libx.widget.shape.ShapeConstraintLayout imageView,
            com.solvotec.taluo.widget.LoadView loadView,
            com.jalriren.libx.widget.shape.ShapeTextView tvDiscount,
            android.widget.TextView tvNickname,
            com.calrolor.baselib.view.ImageTextView view11,
            android.widget.TextView tvDiceStarTitle,
            android.widget.TextView tvStarTitle,
            android.widget.TextView tvPrice,
            com.jalriren.libx.widget.shape.ShapeTextView payButton,
            android.widget.TextView tvSubmit,
            android.widget.TextView tvPayAmount,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.tvCoupon = tvCoupon;
        this.ivHead = ivHead;
        this.view6 = view6;
        this.imageView = imageView;
        this.loadView = loadView;
        this.tvDiscount = tvDiscount;
        this.tvNickname = tvNickname;
        this.view11 = view11;
        this.tvDiceStarTitle = tvDiceStarTitle;
        this.tvStarTitle = tvStarTitle;
        this.tvPrice = tvPrice;
        this.payButton = payButton;
        this.tvSubmit = tvSubmit;
        this.tvPayAmount = tvPayAmount;
        this.tvTitle = tvTitle;
    }

    public abstract void setFragment(com.solvotec.taluo.function.user.question.release.AssignMasterFragment fragment);

    public com.solvotec.taluo.function.user.question.release.AssignMasterFragment getFragment() {
        return mFragment;
    }
}
