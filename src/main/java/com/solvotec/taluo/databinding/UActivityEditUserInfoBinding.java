package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Draft: usage names left unplaced: i y s t w k */
public abstract class UActivityEditUserInfoBinding extends ViewDataBinding {
    public final android.widget.TextView c;
    public final android.widget.TextView g;
    public final android.widget.TextView z;
    public final android.widget.TextView a;
    public final androidx.constraintlayout.widget.Barrier barrier;
    public final android.widget.ImageView f;
    public final android.widget.TextView u;
    public final android.widget.TextView x;
    public final com.jalriren.libx.widget.shape.ShapeImageView view8;
    public final android.widget.TextView m;
    public final android.widget.ProgressBar view5;
    public final android.widget.TextView n;
    public final android.widget.EditText q;
    public final android.widget.TextView l;
    public final android.widget.TextView view27;
    public final com.solvotec.taluo.widget.LoadView p;
    public final android.widget.EditText view13;
    public final android.widget.TextView view12;
    public final com.jalriren.libx.widget.shape.ShapeImageView view9;
    public final androidx.appcompat.widget.AppCompatImageView view16;
    public final com.jalriren.libx.widget.shape.ShapeTextView view15;
    public final android.widget.TextView view14;
    public final androidx.appcompat.widget.AppCompatImageView view18;
    public final com.jalriren.libx.widget.shape.ShapeTextView view17;
    public final com.solvotec.taluo.widget.smart.XSmartRefreshLayout view3;
    public final android.widget.TextView view24;
    public final android.widget.TextView view23;
    public final com.jalriren.libx.widget.shape.ShapeTextView view2;
    public final com.solvotec.taluo.widget.XAppTitleBar titleBar;
    public final com.jalriren.libx.widget.shape.ShapeTextView view7;

    protected UActivityEditUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView c,
            android.widget.TextView g,
            android.widget.TextView z,
            android.widget.TextView a,
            androidx.constraintlayout.widget.Barrier barrier,
            android.widget.ImageView f,
            android.widget.TextView u,
            android.widget.TextView x,
            com.jalriren.libx.widget.shape.ShapeImageView view8,
            android.widget.TextView m,
            android.widget.ProgressBar view5,
            android.widget.TextView n,
            android.widget.EditText q,
            android.widget.TextView l,
            android.widget.TextView view27,
            com.solvotec.taluo.widget.LoadView p,
            android.widget.EditText view13,
            android.widget.TextView view12,
            com.jalriren.libx.widget.shape.ShapeImageView view9,
            androidx.appcompat.widget.AppCompatImageView view16,
            com.jalriren.libx.widget.shape.ShapeTextView view15,
            android.widget.TextView view14,
            androidx.appcompat.widget.AppCompatImageView view18,
            com.jalriren.libx.widget.shape.ShapeTextView view17,
            com.solvotec.taluo.widget.smart.XSmartRefreshLayout view3,
            android.widget.TextView view24,
            android.widget.TextView view23,
            com.jalriren.libx.widget.shape.ShapeTextView view2,
            com.solvotec.taluo.widget.XAppTitleBar titleBar,
            com.jalriren.libx.widget.shape.ShapeTextView view7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.c = c;
        this.g = g;
        this.z = z;
        this.a = a;
        this.barrier = barrier;
        this.f = f;
        this.u = u;
        this.x = x;
        this.view8 = view8;
        this.m = m;
        this.view5 = view5;
        this.n = n;
        this.q = q;
        this.l = l;
        this.view27 = view27;
        this.p = p;
        this.view13 = view13;
        this.view12 = view12;
        this.view9 = view9;
        this.view16 = view16;
        this.view15 = view15;
        this.view14 = view14;
        this.view18 = view18;
        this.view17 = view17;
        this.view3 = view3;
        this.view24 = view24;
        this.view23 = view23;
        this.view2 = view2;
        this.titleBar = titleBar;
        this.view7 = view7;
    }
}
