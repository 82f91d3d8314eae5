/*
 * Holds the 39 typed views of an order-confirmation screen layout as public final fields. The
 * implementing class casts each slot of the inflated layout's bindings array and hands the results
 * to the constructor in parameter order. The constructor assigns each field once, so the
 * references never change for the life of the binding. Most fields are TextView, ImageView or
 * AppCompatImageView. A few use ShapeTextView, ShapeImageView, LoadView, RecyclerView or
 * XAppTitleBar, so callers get those classes' APIs without casting.
 */
package com.solvotec.taluo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriren.libx.widget.shape.ShapeImageView;
import com.jalriren.libx.widget.shape.ShapeTextView;
import com.solvotec.taluo.widget.LoadView;
import com.solvotec.taluo.widget.XAppTitleBar;

public abstract class UActivityConsultConfirmOrderBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView actionButton;
    /**
     * This field is typed only as View, so callers get the base View API. The implementation casts
     * its slot to View, so any view class in the layout fits here.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ShapeTextView payButton;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView addressText;
    /**
     * Like divider, this is a plain View, so any widget class in its slot is accepted.
     */
    @NonNull
    public final View separatorTop;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final AppCompatImageView arrowIcon;
    /**
     * This is a plain View, filled from slot 36 by the implementation.
     */
    @NonNull
    public final View separatorBottom;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final ShapeImageView doctorImage;
    /**
     * Filled from slot 39, the last entry in the implementation's id table.
     */
    @NonNull
    public final LoadView loadView;
    @NonNull
    public final AppCompatImageView shareIcon;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView couponText;
    @NonNull
    public final ShapeTextView confirmButton;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final AppCompatImageView helpIcon;
    @NonNull
    public final TextView serviceText;
    @NonNull
    public final AppCompatImageView infoIcon;
    @NonNull
    public final TextView orderNoText;
    @NonNull
    public final TextView createTimeText;
    @NonNull
    public final TextView payTimeText;
    @NonNull
    public final TextView refundText;
    @NonNull
    public final ImageView qrImage;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView durationText;
    /**
     * Filled from slot 20. Nothing in this class sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView feeText;
    /**
     * Filled from slot 1, which the implementation maps from R.id.title_bar.
     */
    @NonNull
    public final XAppTitleBar titleBar;

    /**
     * The parameters are positional and all 39 share few distinct types: 20 of them are TextView.
     * Reordering a parameter here without reordering the casts in the implementation still
     * compiles but swaps views between fields. Keep both lists in step when adding or removing a
     * view.
     */
    protected UActivityConsultConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeTextView actionButton, View divider, TextView titleText, AppCompatImageView backIcon
        , TextView subtitleText, AppCompatImageView closeIcon, TextView priceText
        , ImageView avatarImage, ShapeTextView payButton, TextView nameText, TextView phoneText
        , TextView addressText, View separatorTop, TextView timeText, TextView statusText
        , AppCompatImageView arrowIcon, View separatorBottom, TextView totalText
        , ShapeImageView doctorImage, LoadView loadView, AppCompatImageView shareIcon
        , TextView discountText, TextView couponText, ShapeTextView confirmButton, TextView remarkText
        , AppCompatImageView helpIcon, TextView serviceText, AppCompatImageView infoIcon
        , TextView orderNoText, TextView createTimeText, TextView payTimeText, TextView refundText
        , ImageView qrImage, TextView hintText, TextView durationText, RecyclerView itemList
        , TextView countText, TextView feeText, XAppTitleBar titleBar) {
        // The base class receives the number of observable local fields. The implementation passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.divider = divider;
        this.titleText = titleText;
        this.backIcon = backIcon;
        this.subtitleText = subtitleText;
        this.closeIcon = closeIcon;
        this.priceText = priceText;
        this.avatarImage = avatarImage;
        this.payButton = payButton;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.separatorTop = separatorTop;
        this.timeText = timeText;
        this.statusText = statusText;
        this.arrowIcon = arrowIcon;
        this.separatorBottom = separatorBottom;
        this.totalText = totalText;
        this.doctorImage = doctorImage;
        this.loadView = loadView;
        this.shareIcon = shareIcon;
        this.discountText = discountText;
        this.couponText = couponText;
        this.confirmButton = confirmButton;
        this.remarkText = remarkText;
        this.helpIcon = helpIcon;
        this.serviceText = serviceText;
        this.infoIcon = infoIcon;
        this.orderNoText = orderNoText;
        this.createTimeText = createTimeText;
        this.payTimeText = payTimeText;
        this.refundText = refundText;
        this.qrImage = qrImage;
        this.hintText = hintText;
        this.durationText = durationText;
        this.itemList = itemList;
        this.countText = countText;
        this.feeText = feeText;
        this.titleBar = titleBar;
    }
}
