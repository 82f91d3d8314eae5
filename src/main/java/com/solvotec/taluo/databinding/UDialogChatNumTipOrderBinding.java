/*
 * Exposes nine views of one layout as public final fields: two Space views, three ShapeImageViews,
 * a ShapeTextView and three TextViews. Each is set once through the protected constructor after
 * the superclass is initialised.
 */
package com.solvotec.taluo.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class UDialogChatNumTipOrderBinding extends ViewDataBinding {
  /**
   * Filled from slot 8 of the subclass's array, while rightSpace comes from slot 1.
   */
  public final Space leftSpace;

  public final com.jalriren.libx.widget.shape.ShapeImageView leftImage;

  public final com.jalriren.libx.widget.shape.ShapeTextView actionButton;

  public final com.jalriren.libx.widget.shape.ShapeImageView rightImage;

  public final TextView numberText;

  public final Space rightSpace;

  public final TextView tipText;

  public final TextView hintText;

  /**
   * Filled from slot 3; leftImage and rightImage share its type, so only their constructor
   * positions separate them.
   */
  public final com.jalriren.libx.widget.shape.ShapeImageView closeImage;

  /**
   * Parameter order follows field declaration, not slot order, and the subclass must pass views at
   * matching positions. Two parameters of the same type in swapped positions would compile yet
   * cross the fields.
   */
  protected UDialogChatNumTipOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space leftSpace, com.jalriren.libx.widget.shape.ShapeImageView leftImage,
      com.jalriren.libx.widget.shape.ShapeTextView actionButton,
      com.jalriren.libx.widget.shape.ShapeImageView rightImage, TextView numberText,
      Space rightSpace, TextView tipText, TextView hintText,
      com.jalriren.libx.widget.shape.ShapeImageView closeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftSpace = leftSpace;
    this.leftImage = leftImage;
    this.actionButton = actionButton;
    this.rightImage = rightImage;
    this.numberText = numberText;
    this.rightSpace = rightSpace;
    this.tipText = tipText;
    this.hintText = hintText;
    this.closeImage = closeImage;
  }
}
