/*
 * Holds final references to the views of one layout plus one layout variable, mActivity, of type
 * AskQuestionsActivity. The protected constructor assigns every view field once. mActivity is set
 * separately through the abstract setActivity, so a concrete subclass must supply how that value
 * is stored. Many widgets repeat in runs of three (image views and their TextViews) or in pairs
 * (FrameLayouts, content and loading LinearLayouts, RecyclerViews, SVGAImageViews).
 */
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

public abstract class UActivityAskQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageTextView cbAnonymous;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ShapeEditText etQuestion;

  /**
   * This is a separate view from recyclerView below. Each RecyclerView needs its own adapter and
   * layout manager before it shows items.
   */
  @NonNull
  public final RecyclerView exampleContentRecyclerView;

  @NonNull
  public final AppLottieAnimationView lavExample;

  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView tvExampleToggle;

  @NonNull
  public final FrameLayout tarotLayout;

  @NonNull
  public final FrameLayout diceLayout;

  /**
   * Field order, and the constructor's parameter order, runs first, third, second for the tarot
   * images and again for their label and result TextViews. Passing them in numeric order compiles
   * but swaps views, since all share a type.
   */
  @NonNull
  public final ImageView ivTarotFirst;

  @NonNull
  public final ImageView ivTarotThird;

  @NonNull
  public final ImageView ivTarotSecond;

  @NonNull
  public final ShapeImageView ivDiceFirst;

  @NonNull
  public final ShapeImageView ivDiceSecond;

  @NonNull
  public final ShapeImageView ivDiceThird;

  /**
   * The content and loading containers are plain references; the binding itself does nothing to
   * switch between them.
   */
  @NonNull
  public final LinearLayout tarotContentLayout;

  @NonNull
  public final LinearLayout tarotLoadingLayout;

  @NonNull
  public final LinearLayout diceContentLayout;

  @NonNull
  public final LinearLayout diceLoadingLayout;

  @NonNull
  public final LoadView loadView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView imageD;

  @NonNull
  public final TextView tvExampleTitle;

  /**
   * The scroll container and clContent are exposed as well, so code can scroll or change
   * constraints without looking them up.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ShapeTextView tvSubmit;

  /**
   * animViewFirst and animViewSecond are two independent SVGAImageView instances, each driven on
   * its own.
   */
  @NonNull
  public final SVGAImageView animViewFirst;

  @NonNull
  public final TextView tvChangeExample;

  @NonNull
  public final XAppTitleView tvTitle;

  @NonNull
  public final SVGAImageView animViewSecond;

  @NonNull
  public final TextView tvTarotFirstLabel;

  @NonNull
  public final TextView tvTarotFirstResult;

  @NonNull
  public final TextView tvTarotThirdLabel;

  @NonNull
  public final TextView tvTarotThirdResult;

  @NonNull
  public final TextView tvTarotSecondLabel;

  @NonNull
  public final TextView tvTarotSecondResult;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTarotHint;

  @NonNull
  public final ImageTextView tvTabTarot;

  @NonNull
  public final ImageTextView tvTabDice;

  @NonNull
  public final TextView tvDiceFirst;

  @NonNull
  public final TextView tvDiceSecond;

  @NonNull
  public final TextView tvDiceThird;

  @NonNull
  public final TextView llTab;

  /**
   * Protected and not final, unlike the view fields. It is null until setActivity is first called
   * and can be replaced later, whereas each view reference is fixed at construction.
   */
  protected AskQuestionsActivity mActivity;

  /**
   * _localFieldCount sizes the listener table for observable fields. Each view parameter lands in
   * the field of the same name. Keep this list, the assignments and any subclass's super call in
   * one order, because adjacent TextView or ImageView parameters swap silently.
   */
  protected UActivityAskQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageTextView cbAnonymous, AppCompatImageView ivBack,
      ShapeEditText etQuestion, RecyclerView exampleContentRecyclerView,
      AppLottieAnimationView lavExample, TextView textA, TextView tvExampleToggle,
      FrameLayout tarotLayout, FrameLayout diceLayout, ImageView ivTarotFirst, ImageView ivTarotThird,
      ImageView ivTarotSecond, ShapeImageView ivDiceFirst, ShapeImageView ivDiceSecond,
      ShapeImageView ivDiceThird, LinearLayout tarotContentLayout, LinearLayout tarotLoadingLayout,
      LinearLayout diceContentLayout, LinearLayout diceLoadingLayout, LoadView loadView,
      RecyclerView recyclerView, ImageView imageD, TextView tvExampleTitle, NestedScrollView scrollView,
      ConstraintLayout clContent, ShapeTextView tvSubmit, SVGAImageView animViewFirst,
      TextView tvChangeExample, XAppTitleView tvTitle, SVGAImageView animViewSecond, TextView tvTarotFirstLabel,
      TextView tvTarotFirstResult, TextView tvTarotThirdLabel, TextView tvTarotThirdResult, TextView tvTarotSecondLabel, TextView tvTarotSecondResult, TextView tvCount,
      TextView tvTarotHint, ImageTextView tvTabTarot, ImageTextView tvTabDice, TextView tvDiceFirst,
      TextView tvDiceSecond, TextView tvDiceThird, TextView llTab) {
    // ViewDataBinding keeps the root and allocates its listener table before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAnonymous = cbAnonymous;
    this.ivBack = ivBack;
    this.etQuestion = etQuestion;
    this.exampleContentRecyclerView = exampleContentRecyclerView;
    this.lavExample = lavExample;
    this.textA = textA;
    this.tvExampleToggle = tvExampleToggle;
    this.tarotLayout = tarotLayout;
    this.diceLayout = diceLayout;
    this.ivTarotFirst = ivTarotFirst;
    this.ivTarotThird = ivTarotThird;
    this.ivTarotSecond = ivTarotSecond;
    this.ivDiceFirst = ivDiceFirst;
    this.ivDiceSecond = ivDiceSecond;
    this.ivDiceThird = ivDiceThird;
    this.tarotContentLayout = tarotContentLayout;
    this.tarotLoadingLayout = tarotLoadingLayout;
    this.diceContentLayout = diceContentLayout;
    this.diceLoadingLayout = diceLoadingLayout;
    this.loadView = loadView;
    this.recyclerView = recyclerView;
    this.imageD = imageD;
    this.tvExampleTitle = tvExampleTitle;
    this.scrollView = scrollView;
    this.clContent = clContent;
    this.tvSubmit = tvSubmit;
    this.animViewFirst = animViewFirst;
    this.tvChangeExample = tvChangeExample;
    this.tvTitle = tvTitle;
    this.animViewSecond = animViewSecond;
    this.tvTarotFirstLabel = tvTarotFirstLabel;
    this.tvTarotFirstResult = tvTarotFirstResult;
    this.tvTarotThirdLabel = tvTarotThirdLabel;
    this.tvTarotThirdResult = tvTarotThirdResult;
    this.tvTarotSecondLabel = tvTarotSecondLabel;
    this.tvTarotSecondResult = tvTarotSecondResult;
    this.tvCount = tvCount;
    this.tvTarotHint = tvTarotHint;
    this.tvTabTarot = tvTabTarot;
    this.tvTabDice = tvTabDice;
    this.tvDiceFirst = tvDiceFirst;
    this.tvDiceSecond = tvDiceSecond;
    this.tvDiceThird = tvDiceThird;
    this.llTab = llTab;
  }

  public abstract void setActivity(@Nullable AskQuestionsActivity activity);
}
