/*
 * Exposes fourteen views of a list item as public final fields that a subclass fills once. They
 * include ShapeTextViews and TextViews, three ImageViews and one ShapeView. The class declares no
 * variables, so whoever holds the binding sets all the content.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_item_call_master_list layout. */
public abstract class UItemCallMasterListBinding extends ViewDataBinding {
    /**
     * onlineTv and onlineIv are separate fields of different types, so updating one does not touch
     * the other.
     */
    public final com.jalriren.libx.widget.shape.ShapeTextView onlineTv;
    public final com.jalriren.libx.widget.shape.ShapeView promoBgView;
    public final com.jalriren.libx.widget.shape.ShapeTextView nicknameTv;
    public final android.widget.ImageView headIv;
    public final android.widget.TextView introductionTv;
    public final android.widget.TextView infoTv;
    public final android.widget.ImageView onlineIv;
    public final android.widget.ImageView tagIv;
    public final android.widget.TextView promoTagTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView promoDescTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView priceTv;
    /**
     * originalPriceTv is a plain TextView, unlike priceTv, which is a ShapeTextView.
     */
    public final android.widget.TextView originalPriceTv;
    public final android.widget.TextView psychologyTv;
    /**
     * callBtn is a TextView, not a Button.
     */
    public final android.widget.TextView callBtn;

    protected UItemCallMasterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView onlineTv,
            com.jalriren.libx.widget.shape.ShapeView promoBgView,
            com.jalriren.libx.widget.shape.ShapeTextView nicknameTv,
            android.widget.ImageView headIv,
            android.widget.TextView introductionTv,
            android.widget.TextView infoTv,
            android.widget.ImageView onlineIv,
            android.widget.ImageView tagIv,
            android.widget.TextView promoTagTv,
            com.jalriren.libx.widget.shape.ShapeTextView promoDescTv,
            com.jalriren.libx.widget.shape.ShapeTextView priceTv,
            android.widget.TextView originalPriceTv,
            android.widget.TextView psychologyTv,
            android.widget.TextView callBtn) {
        // Arguments are positional, and thirteen of the fourteen share a declared type with
        // another parameter, so a reordering compiles silently. Only promoBgView, as the one
        // ShapeView, is protected by its type.
        super(_bindingComponent, _root, _localFieldCount);
        this.onlineTv = onlineTv;
        this.promoBgView = promoBgView;
        this.nicknameTv = nicknameTv;
        this.headIv = headIv;
        this.introductionTv = introductionTv;
        this.infoTv = infoTv;
        this.onlineIv = onlineIv;
        this.tagIv = tagIv;
        this.promoTagTv = promoTagTv;
        this.promoDescTv = promoDescTv;
        this.priceTv = priceTv;
        this.originalPriceTv = originalPriceTv;
        this.psychologyTv = psychologyTv;
        this.callBtn = callBtn;
    }
}
