package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Draft: usage names left unplaced: loadView headerContainer */
public abstract class UFragmentChatLayoutInfoBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.SpaceView view5;
    public final android.widget.ImageView ivTopRight;
    public final android.widget.TextView tvTitle;
    public final com.jalriren.libx.widget.shape.ShapeView btnHistory;
    public final android.widget.Space view21;
    public final com.calrolor.baselib.widget.LayoutSwitchView view14;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvCountdown;
    public final android.widget.TextView view18;
    public final com.jalriren.libx.widget.shape.ShapeView btnBack;
    public final android.widget.ImageView view19;
    public final android.widget.ImageView view3;
    public final com.jalriren.libx.widget.SpaceView view4;
    public final android.view.View view1;
    public final android.widget.ImageView view2;
    public final android.widget.TextView view8;
    public final android.widget.TextView view7;
    public final android.widget.TextView view10;
    public final android.widget.TextView view9;
    public final android.widget.TextView view12;
    public final android.widget.TextView view11;
    public final com.jalriren.libx.widget.SpaceView view6;

    protected UFragmentChatLayoutInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.SpaceView view5,
            android.widget.ImageView ivTopRight,
            android.widget.TextView tvTitle,
            com.jalriren.libx.widget.shape.ShapeView btnHistory,
            android.widget.Space view21,
            com.calrolor.baselib.widget.LayoutSwitchView view14,
            com.jalriren.libx.widget.shape.ShapeTextView tvCountdown,
            android.widget.TextView view18,
            com.jalriren.libx.widget.shape.ShapeView btnBack,
            android.widget.ImageView view19,
            android.widget.ImageView view3,
            com.jalriren.libx.widget.SpaceView view4,
            android.view.View view1,
            android.widget.ImageView view2,
            android.widget.TextView view8,
            android.widget.TextView view7,
            android.widget.TextView view10,
            android.widget.TextView view9,
            android.widget.TextView view12,
            android.widget.TextView view11,
            com.jalriren.libx.widget.SpaceView view6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view5 = view5;
        this.ivTopRight = ivTopRight;
        this.tvTitle = tvTitle;
        this.btnHistory = btnHistory;
        this.view21 = view21;
        this.view14 = view14;
        this.tvCountdown = tvCountdown;
        this.view18 = view18;
        this.btnBack = btnBack;
        this.view19 = view19;
        this.view3 = view3;
        this.view4 = view4;
        this.view1 = view1;
        this.view2 = view2;
        this.view8 = view8;
        this.view7 = view7;
        this.view10 = view10;
        this.view9 = view9;
        this.view12 = view12;
        this.view11 = view11;
        this.view6 = view6;
    }
}
