/*
 * Gives a page typed access to sixteen views and one variable, the owning AssignMasterFragment.
 * The constructor stores every view once. The fragment arrives later through setFragment, whose
 * body lives in a subclass, and getFragment returns whatever that subclass stored. Code that reads
 * getFragment before setFragment has run gets null, because mFragment starts unset.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the assign-master page: the chosen master, the coupon row and the pay bar. */
public abstract class UFragmentAssignMasterBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeConstraintLayout bottom;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvDiceStarTitle;
    public final android.widget.ImageView ivHead;
    public final android.widget.ImageView ivArrow;
    /**
     * Despite its name, imageView is a ShapeConstraintLayout, not an ImageView, so ImageView
     * methods are not available on it.
     */
    public final com.jalriren.libx.widget.shape.ShapeConstraintLayout imageView;
    public final com.solvotec.taluo.widget.LoadView loadView;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvStarTitle;
    public final android.widget.TextView tvPayLabel;
    public final com.calrolor.baselib.view.ImageTextView tvCoupon;
    public final android.widget.TextView tvDiscount;
    public final android.widget.TextView tvCouponLabel;
    public final android.widget.TextView tvNickname;
    public final com.jalriren.libx.widget.shape.ShapeTextView payButton;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvPayAmount;
    public final android.widget.TextView tvTitle;
    /**
     * Protected and non-final so that the subclass's setFragment can store it; it stays null until
     * then.
     */
    protected com.solvotec.taluo.function.user.question.release.AssignMasterFragment mFragment;

    protected UFragmentAssignMasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeConstraintLayout bottom,
            com.jalriren.libx.widget.shape.ShapeTextView tvDiceStarTitle,
            android.widget.ImageView ivHead,
            android.widget.ImageView ivArrow,
            com.jalriren.libx.widget.shape.ShapeConstraintLayout imageView,
            com.solvotec.taluo.widget.LoadView loadView,
            com.jalriren.libx.widget.shape.ShapeTextView tvStarTitle,
            android.widget.TextView tvPayLabel,
            com.calrolor.baselib.view.ImageTextView tvCoupon,
            android.widget.TextView tvDiscount,
            android.widget.TextView tvCouponLabel,
            android.widget.TextView tvNickname,
            com.jalriren.libx.widget.shape.ShapeTextView payButton,
            android.widget.TextView tvPrice,
            android.widget.TextView tvPayAmount,
            android.widget.TextView tvTitle) {
        // There are sixteen positional parameters, and many share the TextView or ShapeTextView
        // type. Swapping two of the same type compiles but binds the wrong view, so the argument
        // order must match the caller's.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.tvDiceStarTitle = tvDiceStarTitle;
        this.ivHead = ivHead;
        this.ivArrow = ivArrow;
        this.imageView = imageView;
        this.loadView = loadView;
        this.tvStarTitle = tvStarTitle;
        this.tvPayLabel = tvPayLabel;
        this.tvCoupon = tvCoupon;
        this.tvDiscount = tvDiscount;
        this.tvCouponLabel = tvCouponLabel;
        this.tvNickname = tvNickname;
        this.payButton = payButton;
        this.tvPrice = tvPrice;
        this.tvPayAmount = tvPayAmount;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract: the subclass decides how the fragment is stored and whether setting it triggers a
     * rebind.
     */
    public abstract void setFragment(com.solvotec.taluo.function.user.question.release.AssignMasterFragment fragment);

    /**
     * Returns the stored fragment without any check; it is null before setFragment.
     */
    public com.solvotec.taluo.function.user.question.release.AssignMasterFragment getFragment() {
        return mFragment;
    }
}
