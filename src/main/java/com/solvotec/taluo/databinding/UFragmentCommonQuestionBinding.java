/*
 * Base type for a common question screen binding. It exposes nine views as public final fields and
 * holds a CommonQuestionFragment that a subclass sets through setFragment. The fields are filled
 * once in the constructor. UFragmentCommonQuestionBindingImpl reads mFragment only when a click
 * arrives, so it can change after the views are bound.
 */
package com.solvotec.taluo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriren.libx.widget.shape.ShapeConstraintLayout;
import com.jalriren.libx.widget.shape.ShapeTextView;
import com.solvotec.taluo.function.user.question.release.CommonQuestionFragment;

public abstract class UFragmentCommonQuestionBinding extends ViewDataBinding {
  /**
   * Written by setFragment in UFragmentCommonQuestionBindingImpl and read on each click there; it
   * may be null.
   */
  protected CommonQuestionFragment mFragment;

  public final ConstraintLayout rootLayout;

  public final ShapeConstraintLayout couponTip;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView hintText;

  public final ShapeTextView confirmButton;

  public final TextView priceText;

  public final TextView couponCountText;

  /**
   * Arguments are matched by position, so UFragmentCommonQuestionBindingImpl must pass its views
   * in exactly this order.
   */
  protected UFragmentCommonQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ShapeConstraintLayout couponTip,
      RecyclerView recyclerView, TextView titleText, TextView subtitleText, TextView hintText,
      ShapeTextView confirmButton, TextView priceText, TextView couponCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.couponTip = couponTip;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.confirmButton = confirmButton;
    this.priceText = priceText;
    this.couponCountText = couponCountText;
  }

  /**
   * Implementations store the fragment and request a rebind.
   */
  public abstract void setFragment(CommonQuestionFragment fragment);
}
