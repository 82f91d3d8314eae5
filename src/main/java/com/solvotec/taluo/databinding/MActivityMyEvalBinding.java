/*
 * Declares the public, non-null view references of an evaluation screen's binding and stores
 * whatever views a subclass passes in. No variables or binding logic live here; the subclass finds
 * the views and runs the binding passes.
 */
package com.solvotec.taluo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.angcyo.tablayout.DslTabLayout;
import com.jalriren.libx.widget.shape.ShapeTextView;
import com.solvotec.taluo.view.myview.StarView;
import com.solvotec.taluo.widget.LoadView;
import com.solvotec.taluo.widget.XAppTitleBar;
import com.solvotec.taluo.widget.smart.XSmartRefreshLayout;

public abstract class MActivityMyEvalBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView commit;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ShapeTextView contentGet;
    @NonNull
    public final LoadView loadView;
    @NonNull
    public final LoadView listLoadView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final XSmartRefreshLayout smartLayout;
    @NonNull
    public final StarView starView;
    @NonNull
    public final DslTabLayout tabLayout;
    @NonNull
    public final XAppTitleBar titleBar;
    @NonNull
    public final ShapeTextView topHint;

    /**
     * The parameter order fixes which view goes into which field, so a subclass must pass its
     * slots in this exact order; the first three arguments go unchanged to ViewDataBinding.
     */
    protected MActivityMyEvalBinding(Object bindingComponent, View root, int localFieldCount
        , ShapeTextView commit
        , TextView titleText
        , ShapeTextView contentGet
        , LoadView loadView
        , LoadView listLoadView
        , RecyclerView recyclerView
        , TextView hintText
        , XSmartRefreshLayout smartLayout
        , StarView starView
        , DslTabLayout tabLayout
        , XAppTitleBar titleBar
        , ShapeTextView topHint
    ) {
        super(bindingComponent, root, localFieldCount);
        this.commit = commit;
        this.titleText = titleText;
        this.contentGet = contentGet;
        this.loadView = loadView;
        this.listLoadView = listLoadView;
        this.recyclerView = recyclerView;
        this.hintText = hintText;
        this.smartLayout = smartLayout;
        this.starView = starView;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.topHint = topHint;
    }

}
