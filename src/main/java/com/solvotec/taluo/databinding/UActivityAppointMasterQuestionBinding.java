/*
 * Holds final, typed references to the views of one activity layout, so activity code reaches each
 * widget through a field instead of an id lookup. Every field is assigned exactly once, in the
 * protected constructor, which UActivityAppointMasterQuestionBindingImpl calls after it has
 * located and cast each view. This class binds no data and keeps no other state. Several widget
 * types repeat in runs of three, and two ConstraintLayout Group fields let code show or hide the
 * views each Group references with one call.
 */
package com.solvotec.taluo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.jalriren.libx.widget.proportion.XProportionImageView;
import com.jalriren.libx.widget.shape.ShapeImageView;
import com.jalriren.libx.widget.shape.ShapeLinearLayout;
import com.jalriren.libx.widget.shape.ShapeTextView;
import com.jalriren.libx.widget.shape.ShapeView;
import com.solvotec.taluo.widget.LoadView;
import com.solvotec.taluo.widget.XAppTitleBar;

/**
 * Abstract, so it cannot be built directly: the construction path shown is the Impl subclass,
 * which supplies every view already cast to the exact field type.
 */
public abstract class UActivityAppointMasterQuestionBinding extends ViewDataBinding {
  /**
   * A Barrier draws nothing; its position is derived from the views it references. It is exposed
   * so constraints against it can be read or changed at runtime.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ShapeTextView tvAnswerCount;

  @NonNull
  public final ShapeView shapeViewPrimary;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeView shapeViewSecondary;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final AppCompatImageView imageArrow;

  @NonNull
  public final ShapeTextView shapeTextSubmit;

  @NonNull
  public final ShapeLinearLayout shapeLinearLayoutA;

  @NonNull
  public final ShapeLinearLayout shapeLinearLayoutB;

  @NonNull
  public final ShapeLinearLayout shapeLinearLayoutC;

  /**
   * Setting visibility or elevation on a ConstraintLayout Group applies it to every view the Group
   * references, so one call toggles the whole set. Which views belong is fixed in the layout, not
   * in this class.
   */
  @NonNull
  public final Group layoutTarot;

  @NonNull
  public final XProportionImageView ivTarot1;

  @NonNull
  public final XProportionImageView ivTarot2;

  @NonNull
  public final XProportionImageView ivTarot3;

  @NonNull
  public final TextView tvTarot1;

  @NonNull
  public final TextView tvTarot2;

  @NonNull
  public final TextView tvTarot3;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final ShapeImageView ivAvatar;

  @NonNull
  public final LoadView stateView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView textF;

  /**
   * A Space takes up room in the layout but draws nothing.
   */
  @NonNull
  public final Space spaceGap;

  @NonNull
  public final ShapeTextView tvDiscount;

  @NonNull
  public final LinearLayout linearLayoutA;

  @NonNull
  public final LinearLayout linearLayoutB;

  @NonNull
  public final LinearLayout linearLayoutC;

  /**
   * Works like layoutTarot, for whatever views this Group references.
   */
  @NonNull
  public final Group layoutImages;

  @NonNull
  public final XProportionImageView ivImage1;

  @NonNull
  public final XProportionImageView ivImage2;

  @NonNull
  public final XProportionImageView ivImage3;

  @NonNull
  public final TextView textG;

  @NonNull
  public final TextView textH;

  @NonNull
  public final TextView textI;

  @NonNull
  public final TextView tvImageTitle1;

  @NonNull
  public final TextView tvImageTitle2;

  @NonNull
  public final TextView tvImageTitle3;

  @NonNull
  public final XAppTitleBar titleBar;

  /**
   * _localFieldCount sizes the table of observable fields the binding can watch; the Impl passes
   * 0. Parameters are positional and many neighbours share a type, such as the runs of TextView
   * and XProportionImageView. Reordering them here without reordering the Impl's super call still
   * compiles but wires the wrong views into the fields.
   */
  protected UActivityAppointMasterQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ShapeTextView tvAnswerCount,
      ShapeView shapeViewPrimary, TextView tvContent, ShapeView shapeViewSecondary,
      TextView tvCoupon, AppCompatImageView imageArrow, ShapeTextView shapeTextSubmit,
      ShapeLinearLayout shapeLinearLayoutA, ShapeLinearLayout shapeLinearLayoutB,
      ShapeLinearLayout shapeLinearLayoutC, Group layoutTarot, XProportionImageView ivTarot1,
      XProportionImageView ivTarot2, XProportionImageView ivTarot3, TextView tvTarot1,
      TextView tvTarot2, TextView tvTarot3, ShapeTextView btnSubmit, ShapeImageView ivAvatar,
      LoadView stateView, ImageView imageView, TextView tvNickname, TextView tvPrice, TextView textF,
      Space spaceGap, ShapeTextView tvDiscount, LinearLayout linearLayoutA,
      LinearLayout linearLayoutB, LinearLayout linearLayoutC, Group layoutImages,
      XProportionImageView ivImage1, XProportionImageView ivImage2,
      XProportionImageView ivImage3, TextView textG, TextView textH, TextView textI,
      TextView tvImageTitle1, TextView tvImageTitle2, TextView tvImageTitle3, XAppTitleBar titleBar) {
    // ViewDataBinding keeps the root view and allocates its listener table from _localFieldCount
    // before any field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.tvAnswerCount = tvAnswerCount;
    this.shapeViewPrimary = shapeViewPrimary;
    this.tvContent = tvContent;
    this.shapeViewSecondary = shapeViewSecondary;
    this.tvCoupon = tvCoupon;
    this.imageArrow = imageArrow;
    this.shapeTextSubmit = shapeTextSubmit;
    this.shapeLinearLayoutA = shapeLinearLayoutA;
    this.shapeLinearLayoutB = shapeLinearLayoutB;
    this.shapeLinearLayoutC = shapeLinearLayoutC;
    this.layoutTarot = layoutTarot;
    this.ivTarot1 = ivTarot1;
    this.ivTarot2 = ivTarot2;
    this.ivTarot3 = ivTarot3;
    this.tvTarot1 = tvTarot1;
    this.tvTarot2 = tvTarot2;
    this.tvTarot3 = tvTarot3;
    this.btnSubmit = btnSubmit;
    this.ivAvatar = ivAvatar;
    this.stateView = stateView;
    this.imageView = imageView;
    this.tvNickname = tvNickname;
    this.tvPrice = tvPrice;
    this.textF = textF;
    this.spaceGap = spaceGap;
    this.tvDiscount = tvDiscount;
    this.linearLayoutA = linearLayoutA;
    this.linearLayoutB = linearLayoutB;
    this.linearLayoutC = linearLayoutC;
    this.layoutImages = layoutImages;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.textG = textG;
    this.textH = textH;
    this.textI = textI;
    this.tvImageTitle1 = tvImageTitle1;
    this.tvImageTitle2 = tvImageTitle2;
    this.tvImageTitle3 = tvImageTitle3;
    this.titleBar = titleBar;
  }
}
