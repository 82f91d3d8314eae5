/*
 * Declares the call master list screen's views as public final fields, each assigned once from the
 * constructor. A concrete subclass maps the inflated layout and passes the views positionally in
 * this parameter order. No listeners or other state live here.
 */
package com.solvotec.taluo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriren.libx.widget.shape.ShapeFrameLayout;
import com.solvotec.taluo.widget.LoadView;
import com.solvotec.taluo.widget.XAppTitleBar;
import com.solvotec.taluo.widget.smart.XSmartRefreshLayout;

/**
 * Abstract bindings of the call master list screen.
 */
public abstract class UActivityCallMasterListBinding extends ViewDataBinding  {
    public final AppCompatImageView imageViewBack;
    /**
     * imageViewEmpty and imageViewIcon are both ImageView, so only argument position tells them
     * apart.
     */
    public final ImageView imageViewEmpty;
    public final FrameLayout frameLayoutContent;
    public final TextView textViewTitle;
    public final ShapeFrameLayout shapeFrameLayout;
    public final ImageView imageViewIcon;
    public final LoadView loadView;
    public final RecyclerView recyclerView;
    public final XSmartRefreshLayout refreshLayout;
    public final XAppTitleBar titleBar;

    /**
     * Parameter order is the contract with the subclass's positional call. Swapping same-typed
     * arguments, such as the two ImageViews, would bind the wrong view without a cast error.
     */
    protected UActivityCallMasterListBinding(Object component, View root, int localFieldCount,
          AppCompatImageView imageViewBack, ImageView imageViewEmpty, FrameLayout frameLayoutContent,
          TextView textViewTitle, ShapeFrameLayout shapeFrameLayout, ImageView imageViewIcon,
          LoadView loadView, RecyclerView recyclerView,
          XSmartRefreshLayout refreshLayout, XAppTitleBar titleBar) {
        // localFieldCount goes straight to ViewDataBinding, and the shown subclass passes 0.
        super(component, root, localFieldCount);
        this.imageViewBack = imageViewBack;
        this.imageViewEmpty = imageViewEmpty;
        this.frameLayoutContent = frameLayoutContent;
        this.textViewTitle = textViewTitle;
        this.shapeFrameLayout = shapeFrameLayout;
        this.imageViewIcon = imageViewIcon;
        this.loadView = loadView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }
}
