/*
 * Holds final references to five views of one layout: start and end text views, a DslTabLayout, a
 * title bar and a ViewPager2. The constructor forwards the component, root and local field count
 * to ViewDataBinding and then stores each view once. The class declares no data variables.
 */
package com.solvotec.taluo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.solvotec.taluo.widget.XAppTitleBar;

public abstract class UActivityMyConsultBinding extends ViewDataBinding {
  public final TextView startText;

  public final TextView endText;

  public final DslTabLayout tabLayout;

  public final XAppTitleBar titleBar;

  public final ViewPager2 viewPager;

  protected UActivityMyConsultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView startText, TextView endText, DslTabLayout tabLayout, XAppTitleBar titleBar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startText = startText;
    this.endText = endText;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }
}
