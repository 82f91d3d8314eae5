/*
 * Gives the master's profile page typed references to its views: the title bar images, a follow
 * view, a LoadView, a RecyclerView, a consult TextView and a title view. The class is abstract, so
 * a subclass must find the views and pass them to the protected constructor. The constructor
 * stores them in final fields.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the master's profile page: title bar icons, follow button, profile list and the consult bar. */
public abstract class UActivityMasterDetailBinding extends ViewDataBinding {
    /**
     * Despite the tv prefix, this field is an AppCompatImageView, so it offers image methods and
     * no setText.
     */
    public final androidx.appcompat.widget.AppCompatImageView tvMore;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvEdit;
    public final android.widget.ImageView ivHeader;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvEvalCoupon;
    public final com.solvotec.taluo.widget.follow.FollowView followerView;
    public final android.view.View topBgView;
    /**
     * Typed as a ConstraintLayout Group, not a TextView. It draws and holds no text and only sets
     * the visibility of the views it references, so text must be set on those views directly.
     */
    public final androidx.constraintlayout.widget.Group tvTitle;
    public final android.widget.ImageView ivMessage;
    public final com.solvotec.taluo.widget.LoadView loadView;
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    public final android.widget.TextView tvConsultStart;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvName;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.jalriren.libx.widget.XAppTitleView titleView;

    /**
     * The parameter order matches the field order. Several parameters share a type, such as the
     * three ShapeTextViews and the two AppCompatImageViews, so a swapped pair still compiles but
     * binds the wrong view.
     */
    protected UActivityMasterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatImageView tvMore,
            com.jalriren.libx.widget.shape.ShapeTextView tvEdit,
            android.widget.ImageView ivHeader,
            com.jalriren.libx.widget.shape.ShapeTextView tvEvalCoupon,
            com.solvotec.taluo.widget.follow.FollowView followerView,
            android.view.View topBgView,
            androidx.constraintlayout.widget.Group tvTitle,
            android.widget.ImageView ivMessage,
            com.solvotec.taluo.widget.LoadView loadView,
            androidx.appcompat.widget.AppCompatImageView ivBack,
            android.widget.TextView tvConsultStart,
            com.jalriren.libx.widget.shape.ShapeTextView tvName,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.jalriren.libx.widget.XAppTitleView titleView) {
        // The superclass gets the component, root and local field count before any field is set,
        // as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMore = tvMore;
        this.tvEdit = tvEdit;
        this.ivHeader = ivHeader;
        this.tvEvalCoupon = tvEvalCoupon;
        this.followerView = followerView;
        this.topBgView = topBgView;
        this.tvTitle = tvTitle;
        this.ivMessage = ivMessage;
        this.loadView = loadView;
        this.ivBack = ivBack;
        this.tvConsultStart = tvConsultStart;
        this.tvName = tvName;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
