package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Draft: usage names left unplaced: p s k w d h g q c u m y j i */
public abstract class UFragmentMasterBinding extends ViewDataBinding {
    public final com.solvotec.taluo.widget.LoadView a;
    public final com.google.android.material.appbar.AppBarLayout view5;
    public final com.youth.banner.Banner banner;
    public final androidx.constraintlayout.widget.ConstraintLayout view7;
    public final com.google.android.material.appbar.CollapsingToolbarLayout view6;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout view4;
    public final android.widget.TextView t;
    public final com.solvotec.taluo.widget.LoadView view22;
    public final android.view.View view13;
    public final com.solvotec.taluo.widget.EventConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatImageView view17;
    public final android.widget.TextView l;
    public final android.view.View view11;
    public final androidx.recyclerview.widget.RecyclerView n;
    public final androidx.constraintlayout.widget.ConstraintLayout view9;
    public final com.solvotec.taluo.view.MasterClassScreenLayout view23;
    public final com.jalriren.libx.widget.shape.ShapeTextView x;
    public final com.solvotec.taluo.widget.smart.XSmartRefreshLayout r;
    public final androidx.appcompat.widget.AppCompatImageView view15;
    public final android.widget.TextView view14;
    public final android.view.View view10;
    public final com.jalriren.libx.widget.XAppTitleView view1;
    public final androidx.appcompat.widget.AppCompatImageView view19;
    public final android.widget.TextView view18;
    public final android.view.View view12;

    protected UFragmentMasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.solvotec.taluo.widget.LoadView a,
            com.google.android.material.appbar.AppBarLayout view5,
            com.youth.banner.Banner banner,
            androidx.constraintlayout.widget.ConstraintLayout view7,
            com.google.android.material.appbar.CollapsingToolbarLayout view6,
            androidx.coordinatorlayout.widget.CoordinatorLayout view4,
            android.widget.TextView t,
            com.solvotec.taluo.widget.LoadView view22,
            android.view.View view13,
            com.solvotec.taluo.widget.EventConstraintLayout rootLayout,
            androidx.appcompat.widget.AppCompatImageView view17,
            android.widget.TextView l,
            android.view.View view11,
            androidx.recyclerview.widget.RecyclerView n,
            androidx.constraintlayout.widget.ConstraintLayout view9,
            com.solvotec.taluo.view.MasterClassScreenLayout view23,
            com.jalriren.libx.widget.shape.ShapeTextView x,
            com.solvotec.taluo.widget.smart.XSmartRefreshLayout r,
            androidx.appcompat.widget.AppCompatImageView view15,
            android.widget.TextView view14,
            android.view.View view10,
            com.jalriren.libx.widget.XAppTitleView view1,
            androidx.appcompat.widget.AppCompatImageView view19,
            android.widget.TextView view18,
            android.view.View view12) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.view5 = view5;
        this.banner = banner;
        this.view7 = view7;
        this.view6 = view6;
        this.view4 = view4;
        this.t = t;
        this.view22 = view22;
        this.view13 = view13;
        this.rootLayout = rootLayout;
        this.view17 = view17;
        this.l = l;
        this.view11 = view11;
        this.n = n;
        this.view9 = view9;
        this.view23 = view23;
        this.x = x;
        this.r = r;
        this.view15 = view15;
        this.view14 = view14;
        this.view10 = view10;
        this.view1 = view1;
        this.view19 = view19;
        this.view18 = view18;
        this.view12 = view12;
    }
}
