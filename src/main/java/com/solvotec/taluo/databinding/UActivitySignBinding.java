/*
 * Collects twenty-seven views of one layout into public final fields, most of them under
 * single-letter names, so screen code reads them directly instead of searching by id. A generated
 * subclass locates the views and calls the constructor once. The parent ViewDataBinding receives
 * only the component, root and local field count, and the final fields are never reassigned.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** SignActivity: header (back c, avatar i, nickname o, mascot a with its text n, day labels f g h, reward l, draw m, ranking p, rule s), the bottom sheet q (week r, sign t, share x, share counters y v) and the load view k. */
public abstract class UActivitySignBinding extends ViewDataBinding {
    public final com.opensource.svgaplayer.SVGAImageView a;
    public final android.widget.TextView b;
    public final android.widget.ImageView c;
    public final android.widget.Space d;
    /**
     * A CoordinatorLayout arranges its direct children through the behaviors attached to them, so
     * views placed under it take part in that coordination.
     */
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final android.widget.TextView f;
    public final android.widget.TextView g;
    public final android.widget.TextView h;
    public final com.jalriren.libx.widget.shape.ShapeImageView i;
    public final android.widget.Space j;
    public final com.solvotec.taluo.widget.LoadView k;
    public final com.calrolor.baselib.view.ImageTextView l;
    public final android.widget.ImageView m;
    public final android.widget.TextView n;
    public final android.widget.TextView o;
    public final android.widget.ImageView p;
    public final com.jalriren.libx.widget.shape.ShapeNestedScrollView q;
    public final androidx.recyclerview.widget.RecyclerView r;
    public final android.widget.TextView s;
    public final com.jalriren.libx.widget.shape.ShapeTextView t;
    public final com.opensource.svgaplayer.SVGAImageView u;
    public final android.widget.TextView v;
    public final android.widget.ImageView w;
    public final com.jalriren.libx.widget.shape.ShapeTextView x;
    public final android.widget.TextView y;
    public final android.widget.TextView z;
    public final com.jalriren.libx.widget.XAppTitleView titleView;

    /**
     * Ten parameters are TextView and four are ImageView, and two each are Space, SVGAImageView
     * and ShapeTextView. Because the names carry no meaning, position is the only thing tying an
     * argument to its field. A swap between same-typed views compiles and runs with the views on
     * the wrong fields.
     */
    protected UActivitySignBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.opensource.svgaplayer.SVGAImageView a,
            android.widget.TextView b,
            android.widget.ImageView c,
            android.widget.Space d,
            androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
            android.widget.TextView f,
            android.widget.TextView g,
            android.widget.TextView h,
            com.jalriren.libx.widget.shape.ShapeImageView i,
            android.widget.Space j,
            com.solvotec.taluo.widget.LoadView k,
            com.calrolor.baselib.view.ImageTextView l,
            android.widget.ImageView m,
            android.widget.TextView n,
            android.widget.TextView o,
            android.widget.ImageView p,
            com.jalriren.libx.widget.shape.ShapeNestedScrollView q,
            androidx.recyclerview.widget.RecyclerView r,
            android.widget.TextView s,
            com.jalriren.libx.widget.shape.ShapeTextView t,
            com.opensource.svgaplayer.SVGAImageView u,
            android.widget.TextView v,
            android.widget.ImageView w,
            com.jalriren.libx.widget.shape.ShapeTextView x,
            android.widget.TextView y,
            android.widget.TextView z,
            com.jalriren.libx.widget.XAppTitleView titleView) {
        // The parent constructor runs before any view is stored, so no view field is set while it
        // executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.coordinatorLayout = coordinatorLayout;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.titleView = titleView;
    }
}
