package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Draft: usage names left unplaced: loadView btnHistory btnBack */
public abstract class UFragmentChatLayoutOrderIngBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.Group view13;
    public final com.jalriren.libx.widget.shape.ShapeConstraintLayout headerContainer;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvTitle;
    public final android.widget.TextView tvCountdown;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvMute;
    public final android.widget.ImageView ivTopRight;
    public final com.jalriren.libx.widget.shape.ShapeConstraintLayout view14;
    public final android.widget.TextView tvCallTime;
    public final com.jalriren.libx.widget.shape.ShapeTextView view10;
    public final com.jalriren.libx.widget.shape.ShapeConstraintLayout view1;
    public final android.widget.TextView view2;
    public final com.jalriren.libx.widget.shape.ShapeTextView view3;
    public final android.widget.ImageView view5;
    public final android.widget.TextView view6;
    public final android.widget.ImageView view11;
    public final android.widget.TextView view12;

    protected UFragmentChatLayoutOrderIngBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.Group view13,
            com.jalriren.libx.widget.shape.ShapeConstraintLayout headerContainer,
            com.jalriren.libx.widget.shape.ShapeTextView tvTitle,
            android.widget.TextView tvCountdown,
            com.jalriren.libx.widget.shape.ShapeTextView tvMute,
            android.widget.ImageView ivTopRight,
            com.jalriren.libx.widget.shape.ShapeConstraintLayout view14,
            android.widget.TextView tvCallTime,
            com.jalriren.libx.widget.shape.ShapeTextView view10,
            com.jalriren.libx.widget.shape.ShapeConstraintLayout view1,
            android.widget.TextView view2,
            com.jalriren.libx.widget.shape.ShapeTextView view3,
            android.widget.ImageView view5,
            android.widget.TextView view6,
            android.widget.ImageView view11,
            android.widget.TextView view12) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view13 = view13;
        this.headerContainer = headerContainer;
        this.tvTitle = tvTitle;
        this.tvCountdown = tvCountdown;
        this.tvMute = tvMute;
        this.ivTopRight = ivTopRight;
        this.view14 = view14;
        this.tvCallTime = tvCallTime;
        this.view10 = view10;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view5 = view5;
        this.view6 = view6;
        this.view11 = view11;
        this.view12 = view12;
    }
}
