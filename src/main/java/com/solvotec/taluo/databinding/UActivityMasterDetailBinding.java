package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Draft: usage names left unplaced: followerView tvName */
public abstract class UActivityMasterDetailBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView tvMore;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvEdit;
    public final android.widget.ImageView ivBack;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvEvalCoupon;
    public final com.solvotec.taluo.widget.follow.FollowView view6;
    public final android.view.View view2;
    public final androidx.constraintlayout.widget.Group view10;
    public final android.widget.ImageView ivMessage;
    public final com.solvotec.taluo.widget.LoadView loadView;
    public final androidx.appcompat.widget.AppCompatImageView ivHeader;
    public final android.widget.TextView tvConsultStart;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvTitle;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.jalriren.libx.widget.XAppTitleView view3;

    protected UActivityMasterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatImageView tvMore,
            com.jalriren.libx.widget.shape.ShapeTextView tvEdit,
            android.widget.ImageView ivBack,
            com.jalriren.libx.widget.shape.ShapeTextView tvEvalCoupon,
            com.solvotec.taluo.widget.follow.FollowView view6,
            android.view.View view2,
            androidx.constraintlayout.widget.Group view10,
            android.widget.ImageView ivMessage,
            com.solvotec.taluo.widget.LoadView loadView,
            androidx.appcompat.widget.AppCompatImageView ivHeader,
            android.widget.TextView tvConsultStart,
            com.jalriren.libx.widget.shape.ShapeTextView tvTitle,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.jalriren.libx.widget.XAppTitleView view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMore = tvMore;
        this.tvEdit = tvEdit;
        this.ivBack = ivBack;
        this.tvEvalCoupon = tvEvalCoupon;
        this.view6 = view6;
        this.view2 = view2;
        this.view10 = view10;
        this.ivMessage = ivMessage;
        this.loadView = loadView;
        this.ivHeader = ivHeader;
        this.tvConsultStart = tvConsultStart;
        this.tvTitle = tvTitle;
        this.recyclerView = recyclerView;
        this.view3 = view3;
    }
}
