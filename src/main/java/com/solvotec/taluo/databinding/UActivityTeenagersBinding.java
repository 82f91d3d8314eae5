/*
 * Stores eight views of one layout in public final fields, passed in by a generated subclass and
 * assigned once in the constructor.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_activity_teenagers layout. */
public abstract class UActivityTeenagersBinding extends ViewDataBinding {
    public final android.widget.ImageView view4;
    public final android.widget.TextView g;
    public final android.widget.ImageView view2;
    public final com.jalriren.libx.widget.shape.ShapeTextView d;
    public final android.widget.ImageView view6;
    public final android.widget.TextView view7;
    public final android.widget.TextView view3;
    public final com.solvotec.taluo.widget.XAppTitleBar titleBar;

    /**
     * The order mixes view4, g, view2, d and the rest, with three ImageView and three TextView
     * among them. Only position ties each argument to its field, so swapping two of the same type
     * compiles silently.
     */
    protected UActivityTeenagersBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView view4,
            android.widget.TextView g,
            android.widget.ImageView view2,
            com.jalriren.libx.widget.shape.ShapeTextView d,
            android.widget.ImageView view6,
            android.widget.TextView view7,
            android.widget.TextView view3,
            com.solvotec.taluo.widget.XAppTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view4 = view4;
        this.g = g;
        this.view2 = view2;
        this.d = d;
        this.view6 = view6;
        this.view7 = view7;
        this.view3 = view3;
        this.titleBar = titleBar;
    }
}
