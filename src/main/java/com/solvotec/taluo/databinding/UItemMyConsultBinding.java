package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Draft: usage names left unplaced: l f q k h g b n */
public abstract class UItemMyConsultBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.Barrier barrier;
    public final com.jalriren.libx.widget.shape.ShapeTextView t;
    public final android.widget.TextView m;
    public final android.widget.TextView o;
    public final android.widget.TextView r;
    public final com.jalriren.libx.widget.shape.ShapeTextView e;
    public final com.jalriren.libx.widget.shape.ShapeTextView c;
    public final com.jalriren.libx.widget.shape.ShapeTextView d;
    public final androidx.constraintlayout.widget.Barrier view8;
    public final android.widget.Space view9;
    public final com.jalriren.libx.widget.shape.ShapeTextView s;
    public final android.widget.ImageView view3;
    public final android.widget.TextView view4;
    public final android.widget.ImageView view14;
    public final android.widget.TextView view12;
    public final android.widget.TextView view11;
    public final com.jalriren.libx.widget.shape.ShapeTextView view16;
    public final com.jalriren.libx.widget.shape.ShapeTextView view10;
    public final android.widget.TextView view2;
    public final android.widget.TextView view1;
    public final com.jalriren.libx.widget.shape.ShapeTextView view21;

    protected UItemMyConsultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.Barrier barrier,
            com.jalriren.libx.widget.shape.ShapeTextView t,
            android.widget.TextView m,
            android.widget.TextView o,
            android.widget.TextView r,
            com.jalriren.libx.widget.shape.ShapeTextView e,
            com.jalriren.libx.widget.shape.ShapeTextView c,
            com.jalriren.libx.widget.shape.ShapeTextView d,
            androidx.constraintlayout.widget.Barrier view8,
            android.widget.Space view9,
            com.jalriren.libx.widget.shape.ShapeTextView s,
            android.widget.ImageView view3,
            android.widget.TextView view4,
            android.widget.ImageView view14,
            android.widget.TextView view12,
            android.widget.TextView view11,
            com.jalriren.libx.widget.shape.ShapeTextView view16,
            com.jalriren.libx.widget.shape.ShapeTextView view10,
            android.widget.TextView view2,
            android.widget.TextView view1,
            com.jalriren.libx.widget.shape.ShapeTextView view21) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.t = t;
        this.m = m;
        this.o = o;
        this.r = r;
        this.e = e;
        this.c = c;
        this.d = d;
        this.view8 = view8;
        this.view9 = view9;
        this.s = s;
        this.view3 = view3;
        this.view4 = view4;
        this.view14 = view14;
        this.view12 = view12;
        this.view11 = view11;
        this.view16 = view16;
        this.view10 = view10;
        this.view2 = view2;
        this.view1 = view1;
        this.view21 = view21;
    }
}
