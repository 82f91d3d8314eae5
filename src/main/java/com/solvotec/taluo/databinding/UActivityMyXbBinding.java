/*
 * Declares typed handles for the child views of a layout: a title bar, a refresh layout, a
 * recycler view, a load view, check and image views, several text views and two spacers. The
 * protected constructor first passes the binding component, the root view and the observable-field
 * count to ViewDataBinding. It then stores each view it receives in a final field. A subclass
 * finds the actual views and supplies them, so which view ends up in which field depends wholly on
 * the order of that subclass's arguments.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Callers reach child views through these public fields instead of looking them up by id. Each
 * field is set only in the constructor and is never reassigned.
 */
public abstract class UActivityMyXbBinding extends ViewDataBinding {

    @NonNull
    public final com.jalriren.libx.widget.CheckImageView checkImageView;
    @NonNull
    public final android.widget.ImageView iconImageView;
    @NonNull
    public final android.widget.TextView titleTextView;
    @NonNull
    public final android.widget.ImageView arrowImageView;
    @NonNull
    public final com.solvotec.taluo.widget.LoadView loadView;
    @NonNull
    public final android.widget.TextView subtitleTextView;
    @NonNull
    public final android.widget.TextView contentTextView;
    @NonNull
    public final com.jalriren.libx.widget.shape.ShapeTextView shapeTextView;
    @NonNull
    public final android.widget.TextView timeTextView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.solvotec.taluo.widget.smart.XSmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.Space topSpace;
    @NonNull
    public final com.solvotec.taluo.widget.XAppTitleBar titleBar;
    @NonNull
    public final com.jalriren.libx.widget.CheckImageView checkImageViewAlt;
    @NonNull
    public final android.widget.ImageView imageViewAlt;
    @NonNull
    public final android.widget.TextView textViewAlt;
    @NonNull
    public final android.widget.Space bottomSpace;
    @NonNull
    public final android.widget.TextView textViewAlt2;

    /**
     * Parameters are positional, and several share a type: six TextViews, three ImageViews, two
     * Spaces and two CheckImageViews. Swapping two same-typed arguments in a caller still compiles
     * but wires the wrong view to a field.
     */
    protected UActivityMyXbBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.jalriren.libx.widget.CheckImageView checkImageView
        , android.widget.ImageView iconImageView
        , android.widget.TextView titleTextView
        , android.widget.ImageView arrowImageView
        , com.solvotec.taluo.widget.LoadView loadView
        , android.widget.TextView subtitleTextView
        , android.widget.TextView contentTextView
        , com.jalriren.libx.widget.shape.ShapeTextView shapeTextView
        , android.widget.TextView timeTextView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.solvotec.taluo.widget.smart.XSmartRefreshLayout refreshLayout
        , android.widget.Space topSpace
        , com.solvotec.taluo.widget.XAppTitleBar titleBar
        , com.jalriren.libx.widget.CheckImageView checkImageViewAlt
        , android.widget.ImageView imageViewAlt
        , android.widget.TextView textViewAlt
        , android.widget.Space bottomSpace
        , android.widget.TextView textViewAlt2
    ) {
        // Hands the component, root and local observable-field count to ViewDataBinding before any
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // These are plain assignments in declaration order. No view is checked, read or configured
        // here.
        this.checkImageView = checkImageView;
        this.iconImageView = iconImageView;
        this.titleTextView = titleTextView;
        this.arrowImageView = arrowImageView;
        this.loadView = loadView;
        this.subtitleTextView = subtitleTextView;
        this.contentTextView = contentTextView;
        this.shapeTextView = shapeTextView;
        this.timeTextView = timeTextView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.topSpace = topSpace;
        this.titleBar = titleBar;
        this.checkImageViewAlt = checkImageViewAlt;
        this.imageViewAlt = imageViewAlt;
        this.textViewAlt = textViewAlt;
        this.bottomSpace = bottomSpace;
        this.textViewAlt2 = textViewAlt2;
    }
}
