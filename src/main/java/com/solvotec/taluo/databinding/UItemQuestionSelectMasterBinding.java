/*
 * Holds seventeen final view references that the protected constructor assigns once from the
 * arguments of the same names. Three are ShapeTextView and one is a plain View; the rest are image
 * or text views. The subclass must pass them in the exact parameter order.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of one master row when a user picks who answers: avatar, name, badges, stats and the pick button. */
public abstract class UItemQuestionSelectMasterBinding extends ViewDataBinding {
    public final android.widget.ImageView k;
    public final android.widget.TextView l;
    public final com.jalriren.libx.widget.shape.ShapeTextView a;
    public final android.widget.ImageView o;
    public final com.jalriren.libx.widget.shape.ShapeTextView m;
    public final android.widget.ImageView c;
    public final android.widget.ImageView d;
    public final android.widget.ImageView e;
    public final android.widget.ImageView f;
    public final android.widget.ImageView g;
    public final android.widget.TextView b;
    public final android.widget.TextView p;
    public final android.widget.TextView q;
    public final android.view.View r;
    public final android.widget.TextView i;
    public final android.widget.TextView n;
    public final com.jalriren.libx.widget.shape.ShapeTextView j;

    /**
     * Five ImageView parameters run in a row, c to g. Passing them out of order still compiles but
     * wires each view to the wrong field; the compiler catches only type mismatches.
     */
    protected UItemQuestionSelectMasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView k,
            android.widget.TextView l,
            com.jalriren.libx.widget.shape.ShapeTextView a,
            android.widget.ImageView o,
            com.jalriren.libx.widget.shape.ShapeTextView m,
            android.widget.ImageView c,
            android.widget.ImageView d,
            android.widget.ImageView e,
            android.widget.ImageView f,
            android.widget.ImageView g,
            android.widget.TextView b,
            android.widget.TextView p,
            android.widget.TextView q,
            android.view.View r,
            android.widget.TextView i,
            android.widget.TextView n,
            com.jalriren.libx.widget.shape.ShapeTextView j) {
        // The base constructor runs first with the component, root and local field count. The
        // final fields are set only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.k = k;
        this.l = l;
        this.a = a;
        this.o = o;
        this.m = m;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.b = b;
        this.p = p;
        this.q = q;
        this.r = r;
        this.i = i;
        this.n = n;
        this.j = j;
    }
}
