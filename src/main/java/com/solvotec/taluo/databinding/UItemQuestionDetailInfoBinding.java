/*
 * Holds twenty-four final view references, each set once by the protected constructor from the
 * argument of the same name. Most fields have one-letter names. The constructor takes them in a
 * fixed order that mixes many views of the same type, so a subclass must pass them in exactly that
 * order.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the question detail header: asker, question text, the three cards or astrology pictures, fee and the assigned master. */
public abstract class UItemQuestionDetailInfoBinding extends ViewDataBinding {
    public final android.widget.ImageView m;
    public final android.widget.TextView u;
    public final com.jalriren.libx.widget.shape.ShapeTextView a;
    public final android.widget.ImageView A;
    public final android.widget.ImageView B;
    public final android.widget.TextView C;
    public final android.widget.TextView l;
    public final android.widget.ImageView D;
    public final android.widget.TextView z;
    public final android.widget.ImageView y;
    /**
     * large1, large2 and large3 sit between the other image views in the parameter list, each
     * followed by one image view and one text view. That repeating triple is how the constructor
     * orders them.
     */
    public final android.widget.ImageView large1;
    public final android.widget.ImageView c;
    public final android.widget.TextView d;
    public final android.widget.ImageView large2;
    public final android.widget.ImageView e;
    public final android.widget.TextView f;
    public final android.widget.ImageView large3;
    public final android.widget.ImageView g;
    public final android.widget.TextView h;
    public final android.widget.TextView v;
    public final android.widget.LinearLayout q;
    public final android.widget.ImageView r;
    public final android.widget.TextView t;
    public final android.widget.TextView o;

    /**
     * Case matters in these parameters: a and A are different parameters with different types.
     * Swapping two ImageView arguments still compiles but wires the wrong view; only type
     * mismatches are caught.
     */
    protected UItemQuestionDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView m,
            android.widget.TextView u,
            com.jalriren.libx.widget.shape.ShapeTextView a,
            android.widget.ImageView A,
            android.widget.ImageView B,
            android.widget.TextView C,
            android.widget.TextView l,
            android.widget.ImageView D,
            android.widget.TextView z,
            android.widget.ImageView y,
            android.widget.ImageView large1,
            android.widget.ImageView c,
            android.widget.TextView d,
            android.widget.ImageView large2,
            android.widget.ImageView e,
            android.widget.TextView f,
            android.widget.ImageView large3,
            android.widget.ImageView g,
            android.widget.TextView h,
            android.widget.TextView v,
            android.widget.LinearLayout q,
            android.widget.ImageView r,
            android.widget.TextView t,
            android.widget.TextView o) {
        // The base class is set up first; the final fields are assigned only after it returns,
        // each exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.m = m;
        this.u = u;
        this.a = a;
        this.A = A;
        this.B = B;
        this.C = C;
        this.l = l;
        this.D = D;
        this.z = z;
        this.y = y;
        this.large1 = large1;
        this.c = c;
        this.d = d;
        this.large2 = large2;
        this.e = e;
        this.f = f;
        this.large3 = large3;
        this.g = g;
        this.h = h;
        this.v = v;
        this.q = q;
        this.r = r;
        this.t = t;
        this.o = o;
    }
}
