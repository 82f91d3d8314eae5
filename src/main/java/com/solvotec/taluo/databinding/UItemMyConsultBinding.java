/*
 * Holds the twenty-one views of one list item so an adapter can reach them without lookups; a
 * subclass finds them and passes them to the constructor, which stores each in a final field once,
 * and the base class keeps the root.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** names as UserMyConsultAdapter uses them */
public abstract class UItemMyConsultBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Barrier sits at the edge of the views it references and draws nothing;
     * view8 is a second Barrier despite its name.
     */
    public final androidx.constraintlayout.widget.Barrier barrier;
    public final com.jalriren.libx.widget.shape.ShapeTextView t;
    public final android.widget.TextView m;
    public final android.widget.TextView o;
    public final android.widget.TextView r;
    public final com.jalriren.libx.widget.shape.ShapeTextView e;
    public final com.jalriren.libx.widget.shape.ShapeTextView c;
    public final com.jalriren.libx.widget.shape.ShapeTextView d;
    public final androidx.constraintlayout.widget.Barrier view8;
    /**
     * A Space, which only reserves room in the layout.
     */
    public final android.widget.Space view9;
    public final com.jalriren.libx.widget.shape.ShapeTextView s;
    public final android.widget.ImageView l;
    public final android.widget.TextView g;
    public final android.widget.ImageView n;
    public final android.widget.TextView q;
    public final android.widget.TextView k;
    public final com.jalriren.libx.widget.shape.ShapeTextView h;
    public final com.jalriren.libx.widget.shape.ShapeTextView f;
    /**
     * view2 and view1 are plain TextViews despite their names, so they accept text calls.
     */
    public final android.widget.TextView view2;
    public final android.widget.TextView view1;
    public final com.jalriren.libx.widget.shape.ShapeTextView b;

    /**
     * Each argument is stored in the field of the same name; many ShapeTextView and TextView
     * parameters sit side by side, so swapping two of one type compiles but binds the wrong views.
     */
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
            android.widget.ImageView l,
            android.widget.TextView g,
            android.widget.ImageView n,
            android.widget.TextView q,
            android.widget.TextView k,
            com.jalriren.libx.widget.shape.ShapeTextView h,
            com.jalriren.libx.widget.shape.ShapeTextView f,
            android.widget.TextView view2,
            android.widget.TextView view1,
            com.jalriren.libx.widget.shape.ShapeTextView b) {
        // Runs first, as Java requires, before any field is assigned.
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
        this.l = l;
        this.g = g;
        this.n = n;
        this.q = q;
        this.k = k;
        this.h = h;
        this.f = f;
        this.view2 = view2;
        this.view1 = view1;
        this.b = b;
    }
}
