/*
 * Gives the account screen typed references to sixteen views: image views, text views, a shape
 * image, a shape text, a LoadView, a refresh layout and a title bar. The class is abstract, so a
 * subclass must find the views and pass them to the protected constructor. The constructor stores
 * them in final fields.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** names as MyAccountActivity uses them */
public abstract class UActivityMyAccountBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView view15;
    public final com.jalriren.libx.widget.shape.ShapeTextView e;
    public final com.jalriren.libx.widget.shape.ShapeImageView c;
    public final com.solvotec.taluo.widget.LoadView d;
    public final android.widget.TextView n;
    public final android.widget.TextView i;
    public final androidx.appcompat.widget.AppCompatImageView view12;
    public final android.widget.TextView f;
    public final android.widget.TextView b;
    public final androidx.appcompat.widget.AppCompatImageView a;
    public final android.widget.TextView view8;
    public final com.solvotec.taluo.widget.smart.XSmartRefreshLayout l;
    /**
     * Despite its generic name, this is the only XAppTitleBar in the binding, so code that works
     * with the title bar uses this field.
     */
    public final com.solvotec.taluo.widget.XAppTitleBar view1;
    public final android.widget.TextView k;
    public final androidx.appcompat.widget.AppCompatImageView view6;
    public final android.widget.TextView p;

    /**
     * The parameter order matches the field order. There are four AppCompatImageViews and seven
     * TextViews among the parameters, so passing any two of the same type swapped still compiles
     * but binds the wrong view.
     */
    protected UActivityMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatImageView view15,
            com.jalriren.libx.widget.shape.ShapeTextView e,
            com.jalriren.libx.widget.shape.ShapeImageView c,
            com.solvotec.taluo.widget.LoadView d,
            android.widget.TextView n,
            android.widget.TextView i,
            androidx.appcompat.widget.AppCompatImageView view12,
            android.widget.TextView f,
            android.widget.TextView b,
            androidx.appcompat.widget.AppCompatImageView a,
            android.widget.TextView view8,
            com.solvotec.taluo.widget.smart.XSmartRefreshLayout l,
            com.solvotec.taluo.widget.XAppTitleBar view1,
            android.widget.TextView k,
            androidx.appcompat.widget.AppCompatImageView view6,
            android.widget.TextView p) {
        // The superclass gets the component, root and local field count before the field
        // assignments, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.view15 = view15;
        this.e = e;
        this.c = c;
        this.d = d;
        this.n = n;
        this.i = i;
        this.view12 = view12;
        this.f = f;
        this.b = b;
        this.a = a;
        this.view8 = view8;
        this.l = l;
        this.view1 = view1;
        this.k = k;
        this.view6 = view6;
        this.p = p;
    }
}
