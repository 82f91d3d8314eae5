/*
 * Holds the seventeen views of the apply-aftercare screen as public final fields: order detail
 * texts, a phone input and a reason input, two recycler views, a load view, a back layout, a
 * header image and the submit text. A subclass finds the views and passes them into the protected
 * constructor, which stores each one in its field exactly once. Nothing here reads or writes view
 * state; screen code works on the fields directly.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_activity_apply_aftercare layout. */
public abstract class UActivityApplyAftercareBinding extends ViewDataBinding {
    /**
     * etPhone and reasonInputEt are the two editable fields. Both are ShapeEditText, so only
     * argument order tells them apart.
     */
    public final com.jalriren.libx.widget.shape.ShapeEditText etPhone;
    public final com.jalriren.libx.widget.shape.ShapeImageView ivHeader;
    public final com.jalriren.libx.widget.shape.ShapeConstraintLayout llBack;
    public final com.solvotec.taluo.widget.LoadView mMultiStateView;
    public final com.jalriren.libx.widget.shape.ShapeEditText reasonInputEt;
    /**
     * Eleven ShapeTextView fields follow, from tvCount to tvSubmit. They share a type, so the
     * constructor relies on position alone to fill each one.
     */
    public final com.jalriren.libx.widget.shape.ShapeTextView tvCount;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvExtraContent;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvMoney;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvName;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvOrderContent;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvOrderNo;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvOrderTime;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvPayMoney;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvStatus;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvSubmit;
    /**
     * typeRecyclerView and voucherRecyclerView share RecyclerView as their type, so whoever calls
     * the constructor must keep this order.
     */
    public final androidx.recyclerview.widget.RecyclerView typeRecyclerView;
    public final androidx.recyclerview.widget.RecyclerView voucherRecyclerView;

    /**
     * Expects its seventeen views in exactly the declared order. For example, the fifteenth view
     * argument becomes tvSubmit.
     */
    protected UActivityApplyAftercareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeEditText etPhone,
            com.jalriren.libx.widget.shape.ShapeImageView ivHeader,
            com.jalriren.libx.widget.shape.ShapeConstraintLayout llBack,
            com.solvotec.taluo.widget.LoadView mMultiStateView,
            com.jalriren.libx.widget.shape.ShapeEditText reasonInputEt,
            com.jalriren.libx.widget.shape.ShapeTextView tvCount,
            com.jalriren.libx.widget.shape.ShapeTextView tvExtraContent,
            com.jalriren.libx.widget.shape.ShapeTextView tvMoney,
            com.jalriren.libx.widget.shape.ShapeTextView tvName,
            com.jalriren.libx.widget.shape.ShapeTextView tvOrderContent,
            com.jalriren.libx.widget.shape.ShapeTextView tvOrderNo,
            com.jalriren.libx.widget.shape.ShapeTextView tvOrderTime,
            com.jalriren.libx.widget.shape.ShapeTextView tvPayMoney,
            com.jalriren.libx.widget.shape.ShapeTextView tvStatus,
            com.jalriren.libx.widget.shape.ShapeTextView tvSubmit,
            androidx.recyclerview.widget.RecyclerView typeRecyclerView,
            androidx.recyclerview.widget.RecyclerView voucherRecyclerView) {
        // The parent call comes first, as Java requires, so the base binding is set up with its
        // root before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhone = etPhone;
        this.ivHeader = ivHeader;
        this.llBack = llBack;
        this.mMultiStateView = mMultiStateView;
        this.reasonInputEt = reasonInputEt;
        this.tvCount = tvCount;
        this.tvExtraContent = tvExtraContent;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvOrderContent = tvOrderContent;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderTime = tvOrderTime;
        this.tvPayMoney = tvPayMoney;
        this.tvStatus = tvStatus;
        this.tvSubmit = tvSubmit;
        this.typeRecyclerView = typeRecyclerView;
        this.voucherRecyclerView = voucherRecyclerView;
    }
}
