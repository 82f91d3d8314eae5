/*
 * Base type for a chat list binding that holds four views as public final fields, set once by the
 * constructor. It declares no variables.
 */
package com.solvotec.taluo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalriren.libx.widget.XAppTitleView;

public abstract class UFragmentChatListBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final FrameLayout frameLayout;

  public final TextView titleText;

  public final XAppTitleView titleView;

  /**
   * UFragmentChatListBindingImpl passes views in this parameter order; _localFieldCount goes to
   * ViewDataBinding, and that subclass passes 0.
   */
  protected UFragmentChatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, FrameLayout frameLayout, TextView titleText, XAppTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.frameLayout = frameLayout;
    this.titleText = titleText;
    this.titleView = titleView;
  }
}
