/*
 * Holds the child views of a detail screen: a title bar, a recycler view, a shaped text view and a
 * load view. The protected constructor stores them once, after ViewDataBinding setup.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UActivityQuestionDetailBinding extends ViewDataBinding {

    @NonNull
    public final com.jalriren.libx.widget.shape.ShapeTextView shapeTextView;
    @NonNull
    public final com.solvotec.taluo.widget.LoadView loadView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.solvotec.taluo.widget.XAppTitleBar titleBar;

    /**
     * Each parameter has a distinct type, so a misordered caller fails to compile rather than
     * swapping views.
     */
    protected UActivityQuestionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.jalriren.libx.widget.shape.ShapeTextView shapeTextView
        , com.solvotec.taluo.widget.LoadView loadView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.solvotec.taluo.widget.XAppTitleBar titleBar
    ) {
        // Passes the component, root and observable-field count to ViewDataBinding first.
        super(_bindingComponent, _root, _localFieldCount);
        this.shapeTextView = shapeTextView;
        this.loadView = loadView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }
}
