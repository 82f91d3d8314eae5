/*
 * Declares the ten views of the sign ranking list layout as public final fields, so callers reach
 * them directly instead of looking them up. A subclass resolves and types the views, then passes
 * them to the protected constructor with the binding component, root view and number of observed
 * local fields. The constructor forwards those last three to ViewDataBinding and then stores each
 * view.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class UActivitySignRankingListBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageLeft;
    @NonNull
    public final android.widget.ImageView image1;
    @NonNull
    public final com.solvotec.taluo.widget.LoadView loadView;
    @NonNull
    public final android.widget.ImageView imageTop;
    @NonNull
    public final android.widget.TextView textFirst;
    @NonNull
    public final android.widget.TextView textSecond;
    @NonNull
    public final android.widget.TextView textThird;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageRight;
    @NonNull
    public final com.jalriren.libx.widget.XAppTitleView titleBar;

  /**
   * Each field is taken from the argument at the same position, so a subclass must follow this
   * order exactly. imageLeft and imageRight are both AppCompatImageView, and textFirst, textSecond
   * and textThird are all TextView, so swapped arguments still compile but bind the wrong views.
   */
  protected UActivitySignRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imageLeft
      , android.widget.ImageView image1
      , com.solvotec.taluo.widget.LoadView loadView
      , android.widget.ImageView imageTop
      , android.widget.TextView textFirst
      , android.widget.TextView textSecond
      , android.widget.TextView textThird
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , androidx.appcompat.widget.AppCompatImageView imageRight
      , com.jalriren.libx.widget.XAppTitleView titleBar
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeft = imageLeft;
    this.image1 = image1;
    this.loadView = loadView;
    this.imageTop = imageTop;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.recyclerView = recyclerView;
    this.imageRight = imageRight;
    this.titleBar = titleBar;
  }
}
