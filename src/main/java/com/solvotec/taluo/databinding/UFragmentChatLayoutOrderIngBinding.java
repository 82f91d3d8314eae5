/*
 * Offers typed, final references to sixteen views of a chat layout. Among them are three
 * ShapeConstraintLayout containers, a ConstraintLayout Group, and an avatar and a name view for
 * each of two parties. The class declares no variables: a subclass fills every field in the
 * constructor, and none changes afterwards.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_fragment_chat_layout_order_ing layout. */
public abstract class UFragmentChatLayoutOrderIngBinding extends ViewDataBinding {
    /**
     * callUserLayout is a ConstraintLayout Group with no content of its own. Setting its
     * visibility applies that visibility to every view it references, so one call shows or hides
     * several views at once.
     */
    public final androidx.constraintlayout.widget.Group callUserLayout;
    public final com.jalriren.libx.widget.shape.ShapeConstraintLayout clCalling;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvRecharge;
    public final android.widget.TextView tvCallTime;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvMute;
    public final android.widget.ImageView view15;
    public final com.jalriren.libx.widget.shape.ShapeConstraintLayout clVoiceCall;
    public final android.widget.TextView tvVoicePrice;
    /**
     * view10 is a ShapeTextView and view15 an ImageView, so only view10 accepts text.
     */
    public final com.jalriren.libx.widget.shape.ShapeTextView view10;
    public final com.jalriren.libx.widget.shape.ShapeConstraintLayout clOrderInfo;
    public final android.widget.TextView tvOrderTitle;
    public final com.jalriren.libx.widget.shape.ShapeTextView btnEndOrder;
    public final android.widget.ImageView ivMasterAvatar;
    public final android.widget.TextView tvMasterName;
    public final android.widget.ImageView ivUserAvatar;
    public final android.widget.TextView tvUserName;

    protected UFragmentChatLayoutOrderIngBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.Group callUserLayout,
            com.jalriren.libx.widget.shape.ShapeConstraintLayout clCalling,
            com.jalriren.libx.widget.shape.ShapeTextView tvRecharge,
            android.widget.TextView tvCallTime,
            com.jalriren.libx.widget.shape.ShapeTextView tvMute,
            android.widget.ImageView view15,
            com.jalriren.libx.widget.shape.ShapeConstraintLayout clVoiceCall,
            android.widget.TextView tvVoicePrice,
            com.jalriren.libx.widget.shape.ShapeTextView view10,
            com.jalriren.libx.widget.shape.ShapeConstraintLayout clOrderInfo,
            android.widget.TextView tvOrderTitle,
            com.jalriren.libx.widget.shape.ShapeTextView btnEndOrder,
            android.widget.ImageView ivMasterAvatar,
            android.widget.TextView tvMasterName,
            android.widget.ImageView ivUserAvatar,
            android.widget.TextView tvUserName) {
        // Arguments are positional, and the master and user avatar and name views have identical
        // types, so passing the user's views in the master's slots compiles without error.
        super(_bindingComponent, _root, _localFieldCount);
        this.callUserLayout = callUserLayout;
        this.clCalling = clCalling;
        this.tvRecharge = tvRecharge;
        this.tvCallTime = tvCallTime;
        this.tvMute = tvMute;
        this.view15 = view15;
        this.clVoiceCall = clVoiceCall;
        this.tvVoicePrice = tvVoicePrice;
        this.view10 = view10;
        this.clOrderInfo = clOrderInfo;
        this.tvOrderTitle = tvOrderTitle;
        this.btnEndOrder = btnEndOrder;
        this.ivMasterAvatar = ivMasterAvatar;
        this.tvMasterName = tvMasterName;
        this.ivUserAvatar = ivUserAvatar;
        this.tvUserName = tvUserName;
    }
}
