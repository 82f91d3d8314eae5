/*
 * Declares the choose-master screen's views as public final fields, each assigned once from the
 * constructor. The caller must pass the views in this parameter order. The class holds no
 * listeners or other state.
 */
package com.solvotec.taluo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriren.libx.widget.XAppTitleView;
import com.jalriren.libx.widget.shape.ShapeEditText;
import com.jalriren.libx.widget.shape.ShapeTextView;
import com.solvotec.taluo.widget.LoadView;
import com.solvotec.taluo.widget.smart.XSmartRefreshLayout;

/**
 * Abstract bindings of the choose-master screen.
 */
public abstract class UActivityChooseMasterBinding extends ViewDataBinding  {
    public final TextView collaboratedTv;
    public final ImageView backIv;
    public final ImageView clearIv;
    /**
     * backIv, clearIv, imageViewThird and imageViewFourth are all ImageView, so a caller tells
     * them apart only by argument position.
     */
    public final ImageView imageViewThird;
    public final ShapeEditText inputEt;
    public final LoadView loadView;
    public final RecyclerView recyclerView;
    public final ImageView imageViewFourth;
    public final ShapeTextView searchTv;
    public final XSmartRefreshLayout smartLayout;
    public final XAppTitleView titleView;

    /**
     * Parameter order is the whole contract. Swapping same-typed arguments, such as the four
     * ImageViews, would bind the wrong view with no cast error.
     */
    protected UActivityChooseMasterBinding(Object component, View root, int localFieldCount,
          TextView collaboratedTv, ImageView backIv, ImageView clearIv,
          ImageView imageViewThird, ShapeEditText inputEt, LoadView loadView,
          RecyclerView recyclerView, ImageView imageViewFourth, ShapeTextView searchTv,
          XSmartRefreshLayout smartLayout, XAppTitleView titleView) {
        // localFieldCount goes unchanged to ViewDataBinding.
        super(component, root, localFieldCount);
        this.collaboratedTv = collaboratedTv;
        this.backIv = backIv;
        this.clearIv = clearIv;
        this.imageViewThird = imageViewThird;
        this.inputEt = inputEt;
        this.loadView = loadView;
        this.recyclerView = recyclerView;
        this.imageViewFourth = imageViewFourth;
        this.searchTv = searchTv;
        this.smartLayout = smartLayout;
        this.titleView = titleView;
    }
}
