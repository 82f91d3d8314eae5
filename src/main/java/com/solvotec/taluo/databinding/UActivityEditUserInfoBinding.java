/*
 * Gives the edit-user-info screen typed references to thirty views from its layout: many
 * TextViews, two EditTexts, several image views, a ProgressBar, a LoadView, a refresh layout, a
 * ConstraintLayout Barrier and a title bar. The class is abstract, so a subclass must find the
 * views and hand them to the protected constructor. The constructor stores each view in a final
 * field, so the set of views is fixed for the life of the binding object.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** names as EditUserInfoActivity uses them */
public abstract class UActivityEditUserInfoBinding extends ViewDataBinding {
    public final android.widget.TextView c;
    public final android.widget.TextView g;
    public final android.widget.TextView z;
    public final android.widget.TextView a;
    /**
     * A ConstraintLayout Barrier takes its position from the furthest edge of the views it
     * references and draws nothing itself. It is kept beside the drawn views so that its
     * referenced ids or direction can be read or changed at runtime.
     */
    public final androidx.constraintlayout.widget.Barrier barrier;
    public final android.widget.ImageView f;
    public final android.widget.TextView view20;
    public final android.widget.TextView view19;
    public final com.jalriren.libx.widget.shape.ShapeImageView i;
    public final android.widget.TextView view10;
    public final android.widget.ProgressBar k;
    public final android.widget.TextView l;
    public final android.widget.EditText q;
    public final android.widget.TextView view29;
    public final android.widget.TextView view27;
    public final com.solvotec.taluo.widget.LoadView p;
    public final android.widget.EditText m;
    public final android.widget.TextView n;
    public final com.jalriren.libx.widget.shape.ShapeImageView s;
    public final androidx.appcompat.widget.AppCompatImageView t;
    public final com.jalriren.libx.widget.shape.ShapeTextView u;
    public final android.widget.TextView view14;
    public final androidx.appcompat.widget.AppCompatImageView w;
    public final com.jalriren.libx.widget.shape.ShapeTextView x;
    public final com.solvotec.taluo.widget.smart.XSmartRefreshLayout y;
    public final android.widget.TextView view24;
    public final android.widget.TextView view23;
    public final com.jalriren.libx.widget.shape.ShapeTextView B;
    /**
     * This is the only field typed as XAppTitleBar, so code that works with the title bar goes
     * through it.
     */
    public final com.solvotec.taluo.widget.XAppTitleBar titleBar;
    public final com.jalriren.libx.widget.shape.ShapeTextView D;

    /**
     * The parameter order matches the field order one for one, and a subclass must pass views in
     * exactly this order. Many parameters share a type: fifteen are TextViews, and there are
     * several ShapeTextViews and ShapeImageViews. Swapping two views of the same type still
     * compiles but binds each one to the wrong field.
     */
    protected UActivityEditUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView c,
            android.widget.TextView g,
            android.widget.TextView z,
            android.widget.TextView a,
            androidx.constraintlayout.widget.Barrier barrier,
            android.widget.ImageView f,
            android.widget.TextView view20,
            android.widget.TextView view19,
            com.jalriren.libx.widget.shape.ShapeImageView i,
            android.widget.TextView view10,
            android.widget.ProgressBar k,
            android.widget.TextView l,
            android.widget.EditText q,
            android.widget.TextView view29,
            android.widget.TextView view27,
            com.solvotec.taluo.widget.LoadView p,
            android.widget.EditText m,
            android.widget.TextView n,
            com.jalriren.libx.widget.shape.ShapeImageView s,
            androidx.appcompat.widget.AppCompatImageView t,
            com.jalriren.libx.widget.shape.ShapeTextView u,
            android.widget.TextView view14,
            androidx.appcompat.widget.AppCompatImageView w,
            com.jalriren.libx.widget.shape.ShapeTextView x,
            com.solvotec.taluo.widget.smart.XSmartRefreshLayout y,
            android.widget.TextView view24,
            android.widget.TextView view23,
            com.jalriren.libx.widget.shape.ShapeTextView B,
            com.solvotec.taluo.widget.XAppTitleBar titleBar,
            com.jalriren.libx.widget.shape.ShapeTextView D) {
        // The superclass gets the component, root and local field count first, because Java
        // requires the super call before any field assignment.
        super(_bindingComponent, _root, _localFieldCount);
        // The assignments do no null checks, so a null passed in for a view leaves its field null
        // and fails only where that field is used.
        this.c = c;
        this.g = g;
        this.z = z;
        this.a = a;
        this.barrier = barrier;
        this.f = f;
        this.view20 = view20;
        this.view19 = view19;
        this.i = i;
        this.view10 = view10;
        this.k = k;
        this.l = l;
        this.q = q;
        this.view29 = view29;
        this.view27 = view27;
        this.p = p;
        this.m = m;
        this.n = n;
        this.s = s;
        this.t = t;
        this.u = u;
        this.view14 = view14;
        this.w = w;
        this.x = x;
        this.y = y;
        this.view24 = view24;
        this.view23 = view23;
        this.B = B;
        this.titleBar = titleBar;
        this.D = D;
    }
}
