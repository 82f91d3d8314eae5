/*
 * Abstract holder for the home screen's six views, stored once as final fields by the protected
 * constructor in the order UFragmentHomeBindingImpl passes them. Unlike the consult binding it
 * declares no root field; the implementation keeps the root ConstraintLayout privately.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriren.libx.widget.XAppTitleView;
import com.jalriren.libx.widget.shape.ShapeTextView;
import com.solvotec.taluo.widget.LoadView;
import com.solvotec.taluo.widget.smart.XSmartRefreshLayout;

public abstract class UFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LoadView loadView;

  @NonNull
  public final AppCompatImageView floatImage;

  @NonNull
  public final ShapeTextView floatButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XSmartRefreshLayout refreshLayout;

  @NonNull
  public final XAppTitleView titleView;

  /**
   * The implementation passes its casts by position, so reordering these parameters without
   * matching its super call either fails to compile or binds views to the wrong fields.
   */
  protected UFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadView loadView, AppCompatImageView floatImage, ShapeTextView floatButton,
      RecyclerView recyclerView, XSmartRefreshLayout refreshLayout, XAppTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadView = loadView;
    this.floatImage = floatImage;
    this.floatButton = floatButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }
}
