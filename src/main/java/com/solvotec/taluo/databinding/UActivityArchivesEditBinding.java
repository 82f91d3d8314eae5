/*
 * Holds final, typed references to the views of one layout, so activity code reaches each widget
 * through a field rather than an id lookup. The protected constructor assigns every field once.
 * UActivityArchivesEditBindingImpl calls it with views it has already located and cast. The class
 * declares no variables and binds no data.
 */
package com.solvotec.taluo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.jalriren.libx.widget.shape.ShapeImageView;
import com.jalriren.libx.widget.shape.ShapeTextView;
import com.solvotec.taluo.widget.LoadView;
import com.solvotec.taluo.widget.XAppTitleBar;
import com.solvotec.taluo.widget.smart.XSmartRefreshLayout;

/**
 * Abstract, so the Impl subclass is the construction path shown.
 */
public abstract class UActivityArchivesEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView textHeader;

  @NonNull
  public final AppCompatImageView imageLeftIcon;

  @NonNull
  public final TextView textSubmit;

  /**
   * A Barrier draws nothing and is positioned from the views it references. It is exposed so
   * constraints against it can be read or changed at runtime.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final AppCompatImageView imageRightIcon;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final ShapeImageView shapeImageAvatar;

  @NonNull
  public final ShapeImageView shapeImageCover;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final LoadView loadView;

  @NonNull
  public final EditText editInput;

  /**
   * The numbered names do not follow slot order: the Impl passes bindings[9] as textOne,
   * bindings[8] as textTwo and bindings[29] as textThree. The numbers say nothing about position
   * in the layout.
   */
  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final AppCompatImageView imageTwo;

  @NonNull
  public final ShapeTextView shapeTextOk;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final AppCompatImageView imageThree;

  @NonNull
  public final ShapeTextView shapeTextCancel;

  @NonNull
  public final XSmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final ShapeTextView shapeTextEight;

  @NonNull
  public final TextView textNine;

  @NonNull
  public final AppCompatImageView imageFour;

  @NonNull
  public final TextView textTen;

  @NonNull
  public final TextView textEleven;

  @NonNull
  public final AppCompatImageView imageFive;

  @NonNull
  public final TextView textTwelve;

  @NonNull
  public final XAppTitleBar titleBar;

  /**
   * _localFieldCount sizes the table of observable fields; the Impl passes 0. Many neighbouring
   * parameters share a type, such as TextView and AppCompatImageView. A reorder here that is not
   * repeated in the Impl's super call still compiles but wires views into the wrong fields.
   */
  protected UActivityArchivesEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textHeader, AppCompatImageView imageLeftIcon,
      TextView textSubmit, Barrier barrier, TextView textHint, AppCompatImageView imageRightIcon,
      TextView textCount, ShapeImageView shapeImageAvatar, ShapeImageView shapeImageCover,
      TextView textLabel, LoadView loadView, EditText editInput, TextView textOne, TextView textTwo,
      TextView textThree, AppCompatImageView imageOne, TextView textFour,
      AppCompatImageView imageTwo, ShapeTextView shapeTextOk, TextView textFive,
      AppCompatImageView imageThree, ShapeTextView shapeTextCancel,
      XSmartRefreshLayout refreshLayout, TextView textSix, TextView textSeven,
      ShapeTextView shapeTextEight, TextView textNine, AppCompatImageView imageFour,
      TextView textTen, TextView textEleven, AppCompatImageView imageFive, TextView textTwelve,
      XAppTitleBar titleBar) {
    // ViewDataBinding keeps the root and allocates its listener table here, before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.textHeader = textHeader;
    this.imageLeftIcon = imageLeftIcon;
    this.textSubmit = textSubmit;
    this.barrier = barrier;
    this.textHint = textHint;
    this.imageRightIcon = imageRightIcon;
    this.textCount = textCount;
    this.shapeImageAvatar = shapeImageAvatar;
    this.shapeImageCover = shapeImageCover;
    this.textLabel = textLabel;
    this.loadView = loadView;
    this.editInput = editInput;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.imageOne = imageOne;
    this.textFour = textFour;
    this.imageTwo = imageTwo;
    this.shapeTextOk = shapeTextOk;
    this.textFive = textFive;
    this.imageThree = imageThree;
    this.shapeTextCancel = shapeTextCancel;
    this.refreshLayout = refreshLayout;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.shapeTextEight = shapeTextEight;
    this.textNine = textNine;
    this.imageFour = imageFour;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.imageFive = imageFive;
    this.textTwelve = textTwelve;
    this.titleBar = titleBar;
  }
}
