package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Draft: usage names left unplaced: c l p k b a */
public abstract class UActivityMyAccountBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView view15;
    public final com.jalriren.libx.widget.shape.ShapeTextView e;
    public final com.jalriren.libx.widget.shape.ShapeImageView view3;
    public final com.solvotec.taluo.widget.LoadView d;
    public final android.widget.TextView n;
    public final android.widget.TextView i;
    public final androidx.appcompat.widget.AppCompatImageView view12;
    public final android.widget.TextView f;
    public final android.widget.TextView view10;
    public final androidx.appcompat.widget.AppCompatImageView view9;
    public final android.widget.TextView view8;
    public final com.solvotec.taluo.widget.smart.XSmartRefreshLayout view2;
    public final com.solvotec.taluo.widget.XAppTitleBar view1;
    public final android.widget.TextView view7;
    public final androidx.appcompat.widget.AppCompatImageView view6;
    public final android.widget.TextView view5;

    protected UActivityMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatImageView view15,
            com.jalriren.libx.widget.shape.ShapeTextView e,
            com.jalriren.libx.widget.shape.ShapeImageView view3,
            com.solvotec.taluo.widget.LoadView d,
            android.widget.TextView n,
            android.widget.TextView i,
            androidx.appcompat.widget.AppCompatImageView view12,
            android.widget.TextView f,
            android.widget.TextView view10,
            androidx.appcompat.widget.AppCompatImageView view9,
            android.widget.TextView view8,
            com.solvotec.taluo.widget.smart.XSmartRefreshLayout view2,
            com.solvotec.taluo.widget.XAppTitleBar view1,
            android.widget.TextView view7,
            androidx.appcompat.widget.AppCompatImageView view6,
            android.widget.TextView view5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view15 = view15;
        this.e = e;
        this.view3 = view3;
        this.d = d;
        this.n = n;
        this.i = i;
        this.view12 = view12;
        this.f = f;
        this.view10 = view10;
        this.view9 = view9;
        this.view8 = view8;
        this.view2 = view2;
        this.view1 = view1;
        this.view7 = view7;
        this.view6 = view6;
        this.view5 = view5;
    }
}
