package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Draft: usage names left unplaced: smartLayout accuracyRecyclerView evalInputEt inputCountTv submitBtn hiddenView loadView headIv nicknameTv masterNumTv */
public abstract class UActivityPublishEvalBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView evalRecyclerView;
    public final android.widget.TextView revise;
    public final com.jalriren.libx.widget.shape.ShapeTextView evalShapeTextView2;
    public final com.jalriren.libx.widget.shape.ShapeEditText editText;
    public final androidx.recyclerview.widget.RecyclerView evalRecyclerView2;
    public final com.calrolor.baselib.view.ImageTextView imageTextView;
    public final com.jalriren.libx.widget.shape.ShapeImageView shapeImageView;
    public final com.solvotec.taluo.widget.LoadView loadingView;
    public final android.widget.ImageView evalImageView;
    public final android.widget.TextView evalTextView;
    public final android.widget.TextView evalTextView3;
    public final android.widget.TextView evalTextView2;
    public final com.solvotec.taluo.widget.smart.XSmartRefreshLayout refreshLayout;
    public final com.solvotec.taluo.view.myview.StarView starView;
    public final com.jalriren.libx.widget.shape.ShapeTextView evalShapeTextView;
    public final com.solvotec.taluo.widget.XAppTitleBar titleBar;

    protected UActivityPublishEvalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView evalRecyclerView,
            android.widget.TextView revise,
            com.jalriren.libx.widget.shape.ShapeTextView evalShapeTextView2,
            com.jalriren.libx.widget.shape.ShapeEditText editText,
            androidx.recyclerview.widget.RecyclerView evalRecyclerView2,
            com.calrolor.baselib.view.ImageTextView imageTextView,
            com.jalriren.libx.widget.shape.ShapeImageView shapeImageView,
            com.solvotec.taluo.widget.LoadView loadingView,
            android.widget.ImageView evalImageView,
            android.widget.TextView evalTextView,
            android.widget.TextView evalTextView3,
            android.widget.TextView evalTextView2,
            com.solvotec.taluo.widget.smart.XSmartRefreshLayout refreshLayout,
            com.solvotec.taluo.view.myview.StarView starView,
            com.jalriren.libx.widget.shape.ShapeTextView evalShapeTextView,
            com.solvotec.taluo.widget.XAppTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.evalRecyclerView = evalRecyclerView;
        this.revise = revise;
        this.evalShapeTextView2 = evalShapeTextView2;
        this.editText = editText;
        this.evalRecyclerView2 = evalRecyclerView2;
        this.imageTextView = imageTextView;
        this.shapeImageView = shapeImageView;
        this.loadingView = loadingView;
        this.evalImageView = evalImageView;
        this.evalTextView = evalTextView;
        this.evalTextView3 = evalTextView3;
        this.evalTextView2 = evalTextView2;
        this.refreshLayout = refreshLayout;
        this.starView = starView;
        this.evalShapeTextView = evalShapeTextView;
        this.titleBar = titleBar;
    }
}
