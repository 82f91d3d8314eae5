/*
 * Hands out final references to twenty-five views of a list tab; they are assigned once in the
 * constructor and never replaced. Nineteen fields have one-letter names. The readable ones are the
 * CoordinatorLayout, AppBarLayout and CollapsingToolbarLayout containers, a plain View named line,
 * an EventConstraintLayout named rootLayout and an XAppTitleView.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The master list tab: banner, three filters (sort, project, type) over MasterClassScreenLayout, the list. */
public abstract class UFragmentMasterBinding extends ViewDataBinding {
    public final com.solvotec.taluo.widget.LoadView a;
    /**
     * AppBarLayout, CollapsingToolbarLayout and CoordinatorLayout are the Material and AndroidX
     * scrolling containers; how they collapse is set by layout attributes, not by this class.
     */
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final com.youth.banner.Banner c;
    public final androidx.constraintlayout.widget.ConstraintLayout d;
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final android.widget.TextView g;
    public final com.solvotec.taluo.widget.LoadView h;
    /**
     * line is a bare android.view.View, so only View methods apply to it.
     */
    public final android.view.View line;
    /**
     * rootLayout is typed as the app's EventConstraintLayout, not as the plain ConstraintLayout
     * that two other fields use.
     */
    public final com.solvotec.taluo.widget.EventConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatImageView k;
    public final android.widget.TextView l;
    public final android.view.View m;
    public final androidx.recyclerview.widget.RecyclerView n;
    public final androidx.constraintlayout.widget.ConstraintLayout i;
    public final com.solvotec.taluo.view.MasterClassScreenLayout p;
    public final com.jalriren.libx.widget.shape.ShapeTextView q;
    public final com.solvotec.taluo.widget.smart.XSmartRefreshLayout r;
    public final androidx.appcompat.widget.AppCompatImageView s;
    public final android.widget.TextView t;
    public final android.view.View u;
    public final com.jalriren.libx.widget.XAppTitleView titleView;
    public final androidx.appcompat.widget.AppCompatImageView w;
    public final android.widget.TextView x;
    public final android.view.View y;

    protected UFragmentMasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.solvotec.taluo.widget.LoadView a,
            com.google.android.material.appbar.AppBarLayout appBarLayout,
            com.youth.banner.Banner c,
            androidx.constraintlayout.widget.ConstraintLayout d,
            com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar,
            androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
            android.widget.TextView g,
            com.solvotec.taluo.widget.LoadView h,
            android.view.View line,
            com.solvotec.taluo.widget.EventConstraintLayout rootLayout,
            androidx.appcompat.widget.AppCompatImageView k,
            android.widget.TextView l,
            android.view.View m,
            androidx.recyclerview.widget.RecyclerView n,
            androidx.constraintlayout.widget.ConstraintLayout i,
            com.solvotec.taluo.view.MasterClassScreenLayout p,
            com.jalriren.libx.widget.shape.ShapeTextView q,
            com.solvotec.taluo.widget.smart.XSmartRefreshLayout r,
            androidx.appcompat.widget.AppCompatImageView s,
            android.widget.TextView t,
            android.view.View u,
            com.jalriren.libx.widget.XAppTitleView titleView,
            androidx.appcompat.widget.AppCompatImageView w,
            android.widget.TextView x,
            android.view.View y) {
        // There are twenty-five positional parameters, and several declared types repeat: four are
        // View, four TextView, three AppCompatImageView, two LoadView and two ConstraintLayout.
        // Swapped arguments of a shared type compile silently. i sits between n and p, not in
        // alphabetical place, so check the order against the caller and do not infer it from the
        // names.
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.appBarLayout = appBarLayout;
        this.c = c;
        this.d = d;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.g = g;
        this.h = h;
        this.line = line;
        this.rootLayout = rootLayout;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.i = i;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.titleView = titleView;
        this.w = w;
        this.x = x;
        this.y = y;
    }
}
