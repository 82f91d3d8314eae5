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
    /**
     * Each field holds one view of the layout and is assigned once in the constructor.
     */
    public final TextView textView;
    public final ImageView imageViewFirst;
    public final ImageView imageViewSecond;
    public final ImageView imageViewThird;
    public final ShapeEditText searchEditText;
    public final LoadView loadView;
    public final RecyclerView recyclerView;
    public final ImageView imageViewFourth;
    public final ShapeTextView shapeTextView;
    public final XSmartRefreshLayout refreshLayout;
    public final XAppTitleView titleView;

    /**
     * Views arrive by position. Four ImageViews share a type, so a wrong order in the subclass's
     * super call would compile and silently swap them.
     */
    protected UActivityChooseMasterBinding(Object component, View root, int localFieldCount,
          TextView textView, ImageView imageViewFirst, ImageView imageViewSecond,
          ImageView imageViewThird, ShapeEditText searchEditText, LoadView loadView,
          RecyclerView recyclerView, ImageView imageViewFourth, ShapeTextView shapeTextView,
          XSmartRefreshLayout refreshLayout, XAppTitleView titleView) {
        super(component, root, localFieldCount);
        this.textView = textView;
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
        this.imageViewThird = imageViewThird;
        this.searchEditText = searchEditText;
        this.loadView = loadView;
        this.recyclerView = recyclerView;
        this.imageViewFourth = imageViewFourth;
        this.shapeTextView = shapeTextView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }
}
