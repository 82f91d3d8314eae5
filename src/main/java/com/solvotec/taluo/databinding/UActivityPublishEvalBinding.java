/*
 * Gives the evaluation form typed references to its views: two RecyclerViews, a ShapeEditText for
 * typed input, a StarView, an ImageTextView, header images and labels, a LoadView, a refresh
 * layout, a submit button and a title bar. The class is abstract, so a subclass must find the
 * views and pass them to the protected constructor. The constructor stores each view in a final
 * field, so the fields never change after construction.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the evaluation form (master header, stars, tags, accuracy, text, hidden switch). */
public abstract class UActivityPublishEvalBinding extends ViewDataBinding {
    /**
     * This field and accuracyRecyclerView are separate RecyclerViews, and each needs its own
     * adapter and layout manager.
     */
    public final androidx.recyclerview.widget.RecyclerView evalRecyclerView;
    public final android.widget.TextView revise;
    public final com.jalriren.libx.widget.shape.ShapeTextView masterNumTv;
    /**
     * The only editable field in this binding, being a ShapeEditText. The other text fields are
     * display-only TextViews or ShapeTextViews.
     */
    public final com.jalriren.libx.widget.shape.ShapeEditText evalInputEt;
    public final androidx.recyclerview.widget.RecyclerView accuracyRecyclerView;
    public final com.calrolor.baselib.view.ImageTextView hiddenView;
    public final com.jalriren.libx.widget.shape.ShapeImageView headIv;
    public final com.solvotec.taluo.widget.LoadView loadView;
    public final android.widget.ImageView evalImageView;
    public final android.widget.TextView nicknameTv;
    public final android.widget.TextView inputCountTv;
    public final android.widget.TextView evalTextView2;
    public final com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout;
    /**
     * A StarView from the app's own view package. Whatever value it holds has to be read from this
     * field.
     */
    public final com.solvotec.taluo.view.myview.StarView starView;
    public final com.jalriren.libx.widget.shape.ShapeTextView submitBtn;
    public final com.solvotec.taluo.widget.XAppTitleBar titleBar;

    /**
     * The parameter order matches the field order. Two RecyclerViews, four TextViews and two
     * ShapeTextViews appear among the parameters, so a swapped pair of the same type still
     * compiles but binds the wrong view.
     */
    protected UActivityPublishEvalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView evalRecyclerView,
            android.widget.TextView revise,
            com.jalriren.libx.widget.shape.ShapeTextView masterNumTv,
            com.jalriren.libx.widget.shape.ShapeEditText evalInputEt,
            androidx.recyclerview.widget.RecyclerView accuracyRecyclerView,
            com.calrolor.baselib.view.ImageTextView hiddenView,
            com.jalriren.libx.widget.shape.ShapeImageView headIv,
            com.solvotec.taluo.widget.LoadView loadView,
            android.widget.ImageView evalImageView,
            android.widget.TextView nicknameTv,
            android.widget.TextView inputCountTv,
            android.widget.TextView evalTextView2,
            com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout,
            com.solvotec.taluo.view.myview.StarView starView,
            com.jalriren.libx.widget.shape.ShapeTextView submitBtn,
            com.solvotec.taluo.widget.XAppTitleBar titleBar) {
        // The superclass gets the component, root and local field count before the fields are set,
        // as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.evalRecyclerView = evalRecyclerView;
        this.revise = revise;
        this.masterNumTv = masterNumTv;
        this.evalInputEt = evalInputEt;
        this.accuracyRecyclerView = accuracyRecyclerView;
        this.hiddenView = hiddenView;
        this.headIv = headIv;
        this.loadView = loadView;
        this.evalImageView = evalImageView;
        this.nicknameTv = nicknameTv;
        this.inputCountTv = inputCountTv;
        this.evalTextView2 = evalTextView2;
        this.smartLayout = smartLayout;
        this.starView = starView;
        this.submitBtn = submitBtn;
        this.titleBar = titleBar;
    }
}
