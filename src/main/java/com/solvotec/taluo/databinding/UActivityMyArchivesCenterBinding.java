/*
 * Holds final references to four views of one layout: a load view, a recycler view, a refresh
 * layout and a title bar. The constructor forwards the component, root and local field count to
 * ViewDataBinding and then stores each view once. The class declares no data variables.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvotec.taluo.widget.LoadView;
import com.solvotec.taluo.widget.XAppTitleBar;
import com.solvotec.taluo.widget.smart.XSmartRefreshLayout;

public abstract class UActivityMyArchivesCenterBinding extends ViewDataBinding {
  public final LoadView loadView;

  public final RecyclerView recyclerView;

  public final XSmartRefreshLayout refreshLayout;

  public final XAppTitleBar titleBar;

  protected UActivityMyArchivesCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadView loadView, RecyclerView recyclerView,
      XSmartRefreshLayout refreshLayout, XAppTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadView = loadView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }
}
