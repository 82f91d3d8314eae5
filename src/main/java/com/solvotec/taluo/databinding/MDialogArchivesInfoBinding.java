/*
 * Holds thirteen views of the archives info dialog under single-letter fields, and declares no
 * data variables. MDialogArchivesInfoBindingImpl finds these views by id and passes them to the
 * constructor in declaration order. Dialog code then uses the public fields directly.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_dialog_archives_info layout. */
public abstract class MDialogArchivesInfoBinding extends ViewDataBinding {
    /**
     * Each field name matches the id the subclass looks it up by, for example R.id.a fills a.
     * Renaming a field or an id means changing the other side as well.
     */
    public final com.jalriren.libx.widget.shape.ShapeTextView a;
    public final com.jalriren.libx.widget.shape.ShapeTextView c;
    public final com.jalriren.libx.widget.shape.ShapeTextView e;
    public final com.jalriren.libx.widget.shape.ShapeTextView g;
    public final com.jalriren.libx.widget.shape.ShapeView i;
    public final com.jalriren.libx.widget.shape.ShapeTextView j;
    public final com.jalriren.libx.widget.shape.ShapeImageView l;
    public final com.solvotec.taluo.widget.LoadView m;
    public final com.jalriren.libx.widget.shape.ShapeTextView n;
    public final com.jalriren.libx.widget.shape.ShapeView o;
    public final com.jalriren.libx.widget.shape.ShapeTextView p;
    public final androidx.recyclerview.widget.RecyclerView r;
    public final com.jalriren.libx.widget.shape.ShapeTextView t;

    /**
     * Nine of the thirteen parameters are ShapeTextView, so a reordering mistake compiles and
     * pairs fields with the wrong views.
     */
    protected MDialogArchivesInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView a,
            com.jalriren.libx.widget.shape.ShapeTextView c,
            com.jalriren.libx.widget.shape.ShapeTextView e,
            com.jalriren.libx.widget.shape.ShapeTextView g,
            com.jalriren.libx.widget.shape.ShapeView i,
            com.jalriren.libx.widget.shape.ShapeTextView j,
            com.jalriren.libx.widget.shape.ShapeImageView l,
            com.solvotec.taluo.widget.LoadView m,
            com.jalriren.libx.widget.shape.ShapeTextView n,
            com.jalriren.libx.widget.shape.ShapeView o,
            com.jalriren.libx.widget.shape.ShapeTextView p,
            androidx.recyclerview.widget.RecyclerView r,
            com.jalriren.libx.widget.shape.ShapeTextView t) {
        // The superclass constructor runs first, so none of the thirteen fields is set yet while
        // it executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.c = c;
        this.e = e;
        this.g = g;
        this.i = i;
        this.j = j;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.r = r;
        this.t = t;
    }
}
