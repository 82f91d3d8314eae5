package com.solvotec.taluo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriren.libx.widget.XAppTitleView;
import com.jalriren.libx.widget.shape.ShapeEditText;
import com.jalriren.libx.widget.shape.ShapeImageView;
import com.jalriren.libx.widget.shape.ShapeTextView;
import com.calrolor.baselib.view.ImageTextView;
import com.solvotec.taluo.function.user.question.release.AskQuestionsActivity;
import com.solvotec.taluo.widget.AppLottieAnimationView;
import com.solvotec.taluo.widget.LoadView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binding with one layout variable, the AskQuestionsActivity. A concrete subclass must implement
 * setActivity, and the views are reached through the typed fields below.
 */
public abstract class UActivityAskQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageTextView imageTextBack;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final ShapeEditText editContent;

  @NonNull
  public final RecyclerView recyclerImages;

  @NonNull
  public final AppLottieAnimationView animationLoading;

  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  @NonNull
  public final FrameLayout frameLayoutA;

  @NonNull
  public final FrameLayout frameLayoutB;

  @NonNull
  public final ImageView imageA;

  @NonNull
  public final ImageView imageB;

  @NonNull
  public final ImageView imageC;

  @NonNull
  public final ShapeImageView shapeImageA;

  @NonNull
  public final ShapeImageView shapeImageB;

  @NonNull
  public final ShapeImageView shapeImageC;

  @NonNull
  public final LinearLayout linearLayoutA;

  @NonNull
  public final LinearLayout linearLayoutB;

  @NonNull
  public final LinearLayout linearLayoutC;

  @NonNull
  public final LinearLayout linearLayoutD;

  @NonNull
  public final LoadView loadView;

  @NonNull
  public final RecyclerView recyclerTags;

  @NonNull
  public final ImageView imageD;

  @NonNull
  public final TextView textC;

  /**
   * The scroll container and constraintRoot are exposed as well, so code can scroll or change
   * constraints without looking them up.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ShapeTextView shapeTextSubmit;

  @NonNull
  public final SVGAImageView animationA;

  @NonNull
  public final TextView textD;

  @NonNull
  public final XAppTitleView titleView;

  @NonNull
  public final SVGAImageView animationB;

  @NonNull
  public final TextView textE;

  @NonNull
  public final TextView textF;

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
  public final ImageTextView imageTextA;

  @NonNull
  public final ImageTextView imageTextB;

  @NonNull
  public final TextView textM;

  @NonNull
  public final TextView textN;

  @NonNull
  public final TextView textO;

  @NonNull
  public final TextView textP;

  /**
   * Current value of the activity variable. It is null until a value is set, because Java leaves
   * unassigned references null. It is protected so the subclass can read it when it binds.
   */
  protected AskQuestionsActivity mActivity;

  /**
   * Views are passed by position, so this parameter list must keep the same order as the call in
   * the concrete binding. Moving one parameter shifts every later view into the wrong field.
   */
  protected UActivityAskQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageTextView imageTextBack, AppCompatImageView imageBack,
      ShapeEditText editContent, RecyclerView recyclerImages,
      AppLottieAnimationView animationLoading, TextView textA, TextView textB,
      FrameLayout frameLayoutA, FrameLayout frameLayoutB, ImageView imageA, ImageView imageB,
      ImageView imageC, ShapeImageView shapeImageA, ShapeImageView shapeImageB,
      ShapeImageView shapeImageC, LinearLayout linearLayoutA, LinearLayout linearLayoutB,
      LinearLayout linearLayoutC, LinearLayout linearLayoutD, LoadView loadView,
      RecyclerView recyclerTags, ImageView imageD, TextView textC, NestedScrollView scrollContainer,
      ConstraintLayout constraintRoot, ShapeTextView shapeTextSubmit, SVGAImageView animationA,
      TextView textD, XAppTitleView titleView, SVGAImageView animationB, TextView textE,
      TextView textF, TextView textG, TextView textH, TextView textI, TextView textJ, TextView textK,
      TextView textL, ImageTextView imageTextA, ImageTextView imageTextB, TextView textM,
      TextView textN, TextView textO, TextView textP) {
    // super() must come first in Java, so the base class holds the root and component before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTextBack = imageTextBack;
    this.imageBack = imageBack;
    this.editContent = editContent;
    this.recyclerImages = recyclerImages;
    this.animationLoading = animationLoading;
    this.textA = textA;
    this.textB = textB;
    this.frameLayoutA = frameLayoutA;
    this.frameLayoutB = frameLayoutB;
    this.imageA = imageA;
    this.imageB = imageB;
    this.imageC = imageC;
    this.shapeImageA = shapeImageA;
    this.shapeImageB = shapeImageB;
    this.shapeImageC = shapeImageC;
    this.linearLayoutA = linearLayoutA;
    this.linearLayoutB = linearLayoutB;
    this.linearLayoutC = linearLayoutC;
    this.linearLayoutD = linearLayoutD;
    this.loadView = loadView;
    this.recyclerTags = recyclerTags;
    this.imageD = imageD;
    this.textC = textC;
    this.scrollContainer = scrollContainer;
    this.constraintRoot = constraintRoot;
    this.shapeTextSubmit = shapeTextSubmit;
    this.animationA = animationA;
    this.textD = textD;
    this.titleView = titleView;
    this.animationB = animationB;
    this.textE = textE;
    this.textF = textF;
    this.textG = textG;
    this.textH = textH;
    this.textI = textI;
    this.textJ = textJ;
    this.textK = textK;
    this.textL = textL;
    this.imageTextA = imageTextA;
    this.imageTextB = imageTextB;
    this.textM = textM;
    this.textN = textN;
    this.textO = textO;
    this.textP = textP;
  }

  /**
   * Accepts null. Layout expressions that use the activity must therefore cope with it being
   * absent.
   */
  public abstract void setActivity(@Nullable AskQuestionsActivity activity);
}
