/*
 * Base type for a chat screen binding. It exposes nine views as public final fields, which the
 * constructor fills once from views a subclass has already looked up. It holds no variables or
 * setters.
 */
package com.solvotec.taluo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.jalriren.libx.widget.XAppTitleView;
import com.solvotec.taluo.widget.LoadView;

public abstract class UFragmentChatBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final AppCompatImageView appImageView;

  public final FrameLayout frameLayout;

  public final FrameLayout frameContainer;

  public final LoadView loadView;

  public final AppCompatImageView actionImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final XAppTitleView titleView;

  /**
   * UFragmentChatBindingImpl passes its slots in this parameter order, so changing the order would
   * attach the wrong views to each field. _localFieldCount goes straight to ViewDataBinding, and
   * that subclass passes 0.
   */
  protected UFragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, AppCompatImageView appImageView, FrameLayout frameLayout,
      FrameLayout frameContainer, LoadView loadView, AppCompatImageView actionImage,
      TextView titleText, TextView subtitleText, XAppTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.appImageView = appImageView;
    this.frameLayout = frameLayout;
    this.frameContainer = frameContainer;
    this.loadView = loadView;
    this.actionImage = actionImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.titleView = titleView;
  }
}
