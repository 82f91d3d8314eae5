package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Draft: usage names left unplaced: n d q i t l c r x s a p m u */
public abstract class UActivitySignBinding extends ViewDataBinding {
    public final com.opensource.svgaplayer.SVGAImageView view14;
    public final android.widget.TextView f;
    public final android.widget.ImageView view3;
    public final android.widget.Space view16;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final android.widget.TextView g;
    public final android.widget.TextView h;
    public final android.widget.TextView o;
    public final com.jalriren.libx.widget.shape.ShapeImageView view9;
    public final android.widget.Space view10;
    public final com.solvotec.taluo.widget.LoadView k;
    public final com.calrolor.baselib.view.ImageTextView view21;
    public final android.widget.ImageView view12;
    public final android.widget.TextView y;
    public final android.widget.TextView v;
    public final android.widget.ImageView view5;
    public final com.jalriren.libx.widget.shape.ShapeNestedScrollView view17;
    public final androidx.recyclerview.widget.RecyclerView view19;
    public final android.widget.TextView view18;
    public final com.jalriren.libx.widget.shape.ShapeTextView view20;
    public final com.opensource.svgaplayer.SVGAImageView view1;
    public final android.widget.TextView view24;
    public final android.widget.ImageView view22;
    public final com.jalriren.libx.widget.shape.ShapeTextView view25;
    public final android.widget.TextView view23;
    public final android.widget.TextView view4;
    public final com.jalriren.libx.widget.XAppTitleView view2;

    protected UActivitySignBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.opensource.svgaplayer.SVGAImageView view14,
            android.widget.TextView f,
            android.widget.ImageView view3,
            android.widget.Space view16,
            androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
            android.widget.TextView g,
            android.widget.TextView h,
            android.widget.TextView o,
            com.jalriren.libx.widget.shape.ShapeImageView view9,
            android.widget.Space view10,
            com.solvotec.taluo.widget.LoadView k,
            com.calrolor.baselib.view.ImageTextView view21,
            android.widget.ImageView view12,
            android.widget.TextView y,
            android.widget.TextView v,
            android.widget.ImageView view5,
            com.jalriren.libx.widget.shape.ShapeNestedScrollView view17,
            androidx.recyclerview.widget.RecyclerView view19,
            android.widget.TextView view18,
            com.jalriren.libx.widget.shape.ShapeTextView view20,
            com.opensource.svgaplayer.SVGAImageView view1,
            android.widget.TextView view24,
            android.widget.ImageView view22,
            com.jalriren.libx.widget.shape.ShapeTextView view25,
            android.widget.TextView view23,
            android.widget.TextView view4,
            com.jalriren.libx.widget.XAppTitleView view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view14 = view14;
        this.f = f;
        this.view3 = view3;
        this.view16 = view16;
        this.coordinatorLayout = coordinatorLayout;
        this.g = g;
        this.h = h;
        this.o = o;
        this.view9 = view9;
        this.view10 = view10;
        this.k = k;
        this.view21 = view21;
        this.view12 = view12;
        this.y = y;
        this.v = v;
        this.view5 = view5;
        this.view17 = view17;
        this.view19 = view19;
        this.view18 = view18;
        this.view20 = view20;
        this.view1 = view1;
        this.view24 = view24;
        this.view22 = view22;
        this.view25 = view25;
        this.view23 = view23;
        this.view4 = view4;
        this.view2 = view2;
    }
}
