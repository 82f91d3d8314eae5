package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_activity_main_user layout. */
public abstract class UActivityMainUserBinding extends ViewDataBinding {
    public final android.view.View view2;
    public final android.widget.ImageView view6;
    public final android.widget.TextView view5;
    public final android.widget.ImageView view8;
    public final android.widget.TextView view7;
    public final android.widget.ImageView view11;
    public final android.widget.TextView view10;
    public final android.widget.ImageView view12;
    public final androidx.appcompat.widget.AppCompatImageView view13;
    public final android.widget.ImageView view4;
    public final android.widget.TextView view3;
    public final com.jalriren.libx.widget.shape.ShapeTextView view9;
    public final androidx.viewpager2.widget.ViewPager2 view1;

    protected UActivityMainUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View view2,
            android.widget.ImageView view6,
            android.widget.TextView view5,
            android.widget.ImageView view8,
            android.widget.TextView view7,
            android.widget.ImageView view11,
            android.widget.TextView view10,
            android.widget.ImageView view12,
            androidx.appcompat.widget.AppCompatImageView view13,
            android.widget.ImageView view4,
            android.widget.TextView view3,
            com.jalriren.libx.widget.shape.ShapeTextView view9,
            androidx.viewpager2.widget.ViewPager2 view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view2 = view2;
        this.view6 = view6;
        this.view5 = view5;
        this.view8 = view8;
        this.view7 = view7;
        this.view11 = view11;
        this.view10 = view10;
        this.view12 = view12;
        this.view13 = view13;
        this.view4 = view4;
        this.view3 = view3;
        this.view9 = view9;
        this.view1 = view1;
    }
}
