/*
 * Declares the ten views of the web page layout as public final fields, among them the WebView, a
 * ProgressBar and a plain View divider. A subclass resolves and types the views, then passes them
 * into the protected constructor. The constructor forwards the binding component, root and local
 * field count to ViewDataBinding and then stores each view.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class UActivityWebBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageLeft;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageRight;
    @NonNull
    public final com.solvotec.taluo.widget.LoadView loadView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageTop;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final View divider;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.jalriren.libx.widget.XAppTitleView titleBar;
    @NonNull
    public final android.webkit.WebView webView;

  /**
   * imageLeft, imageRight and imageTop share the type AppCompatImageView, so the compiler cannot
   * catch a subclass that passes them in the wrong order. Each field is stored from the argument
   * at its own position.
   */
  protected UActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imageLeft
      , androidx.appcompat.widget.AppCompatImageView imageRight
      , com.solvotec.taluo.widget.LoadView loadView
      , androidx.appcompat.widget.AppCompatImageView imageTop
      , androidx.constraintlayout.widget.ConstraintLayout contentLayout
      , android.widget.ProgressBar progressBar
      , View divider
      , android.widget.TextView titleText
      , com.jalriren.libx.widget.XAppTitleView titleBar
      , android.webkit.WebView webView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.loadView = loadView;
    this.imageTop = imageTop;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.divider = divider;
    this.titleText = titleText;
    this.titleBar = titleBar;
    this.webView = webView;
  }
}
