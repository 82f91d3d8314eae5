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
 * Holds one typed reference per view the layout gives an id, so callers skip findViewById and
 * casts. This class only assigns the views; the concrete subclass finds them and passes them in.
 */
public abstract class UActivityAppointMasterQuestionBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ShapeTextView shapeTextPrimary;

  @NonNull
  public final ShapeView shapeViewPrimary;

  @NonNull
  public final TextView textPrimary;

  @NonNull
  public final ShapeView shapeViewSecondary;

  @NonNull
  public final TextView textSecondary;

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
   * A ConstraintLayout Group has no content of its own. Changing its visibility applies to every
   * view it references, which is why it is exposed next to the views it covers.
   */
  @NonNull
  public final Group groupMain;

  @NonNull
  public final XProportionImageView proportionImageA;

  @NonNull
  public final XProportionImageView proportionImageB;

  @NonNull
  public final XProportionImageView proportionImageC;

  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  @NonNull
  public final TextView textC;

  @NonNull
  public final ShapeTextView shapeTextD;

  @NonNull
  public final ShapeImageView shapeImageAvatar;

  @NonNull
  public final LoadView loadView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textD;

  @NonNull
  public final TextView textE;

  @NonNull
  public final TextView textF;

  @NonNull
  public final Space spaceGap;

  @NonNull
  public final ShapeTextView shapeTextG;

  @NonNull
  public final LinearLayout linearLayoutA;

  @NonNull
  public final LinearLayout linearLayoutB;

  @NonNull
  public final LinearLayout linearLayoutC;

  @NonNull
  public final Group groupSecondary;

  @NonNull
  public final XProportionImageView proportionImageD;

  @NonNull
  public final XProportionImageView proportionImageE;

  @NonNull
  public final XProportionImageView proportionImageF;

  @NonNull
  public final TextView textG;

  @NonNull
  public final TextView textH;

  @NonNull
  public final TextView textI;

  @NonNull
  public final TextView textJ;

  @NonNull
  public final TextView textK;

  @NonNull
  public final TextView textL;

  @NonNull
  public final XAppTitleBar titleBar;

  /**
   * Parameter order is the contract with the concrete binding, which passes views by position.
   * Inserting, removing or reordering a parameter without changing that call shifts every later
   * view into the wrong field or fails a cast. _localFieldCount is how many observable fields the
   * binding tracks; the subclass shown passes 0.
   */
  protected UActivityAppointMasterQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ShapeTextView shapeTextPrimary,
      ShapeView shapeViewPrimary, TextView textPrimary, ShapeView shapeViewSecondary,
      TextView textSecondary, AppCompatImageView imageArrow, ShapeTextView shapeTextSubmit,
      ShapeLinearLayout shapeLinearLayoutA, ShapeLinearLayout shapeLinearLayoutB,
      ShapeLinearLayout shapeLinearLayoutC, Group groupMain, XProportionImageView proportionImageA,
      XProportionImageView proportionImageB, XProportionImageView proportionImageC, TextView textA,
      TextView textB, TextView textC, ShapeTextView shapeTextD, ShapeImageView shapeImageAvatar,
      LoadView loadView, ImageView imageView, TextView textD, TextView textE, TextView textF,
      Space spaceGap, ShapeTextView shapeTextG, LinearLayout linearLayoutA,
      LinearLayout linearLayoutB, LinearLayout linearLayoutC, Group groupSecondary,
      XProportionImageView proportionImageD, XProportionImageView proportionImageE,
      XProportionImageView proportionImageF, TextView textG, TextView textH, TextView textI,
      TextView textJ, TextView textK, TextView textL, XAppTitleBar titleBar) {
    // super() must come first in Java, so the base class has the root and component before any
    // view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.shapeTextPrimary = shapeTextPrimary;
    this.shapeViewPrimary = shapeViewPrimary;
    this.textPrimary = textPrimary;
    this.shapeViewSecondary = shapeViewSecondary;
    this.textSecondary = textSecondary;
    this.imageArrow = imageArrow;
    this.shapeTextSubmit = shapeTextSubmit;
    this.shapeLinearLayoutA = shapeLinearLayoutA;
    this.shapeLinearLayoutB = shapeLinearLayoutB;
    this.shapeLinearLayoutC = shapeLinearLayoutC;
    this.groupMain = groupMain;
    this.proportionImageA = proportionImageA;
    this.proportionImageB = proportionImageB;
    this.proportionImageC = proportionImageC;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.shapeTextD = shapeTextD;
    this.shapeImageAvatar = shapeImageAvatar;
    this.loadView = loadView;
    this.imageView = imageView;
    this.textD = textD;
    this.textE = textE;
    this.textF = textF;
    this.spaceGap = spaceGap;
    this.shapeTextG = shapeTextG;
    this.linearLayoutA = linearLayoutA;
    this.linearLayoutB = linearLayoutB;
    this.linearLayoutC = linearLayoutC;
    this.groupSecondary = groupSecondary;
    this.proportionImageD = proportionImageD;
    this.proportionImageE = proportionImageE;
    this.proportionImageF = proportionImageF;
    this.textG = textG;
    this.textH = textH;
    this.textI = textI;
    this.textJ = textJ;
    this.textK = textK;
    this.textL = textL;
    this.titleBar = titleBar;
  }
}
