/*
 * Exposes thirty-four views of one layout as public final fields, each assigned exactly once in
 * the protected constructor after the superclass records the binding component, root and local
 * field count. The fields mix plain TextView and ImageView types with shape views, a RecyclerView,
 * a LoadView and one bare View, so callers use these concrete types without casting. The root
 * layout is not among the fields; the subclass keeps it separately.
 */
package com.solvotec.taluo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvotec.taluo.widget.LoadView;

public abstract class UDialogCallConfirmBinding extends ViewDataBinding {
  /**
   * Receives slot 31 of the subclass's bindings array. Like every field here it is final, so it
   * cannot be pointed at another view after construction.
   */
  public final com.jalriren.libx.widget.shape.ShapeTextView actionButton;

  public final TextView accountText;

  public final AppCompatImageView accountTopUpIcon;

  public final TextView accountTopUpText;

  /**
   * Takes slot 14, while accountTopUpIcon takes slot 7; both are AppCompatImageView, so only their
   * constructor positions keep them apart.
   */
  public final AppCompatImageView accountTopUpIcon2;

  public final TextView accountTopUpText2;

  public final ImageView adviceIcon;

  public final TextView balanceText;

  public final com.jalriren.libx.widget.shape.ShapeTextView cancelButton;

  public final TextView costValueText;

  public final TextView durationValueText;

  public final TextView everydayText;

  public final ImageView everydayTipIcon;

  public final com.jalriren.libx.widget.shape.ShapeImageView goodsImage;

  /**
   * Typed as a plain View, so only View methods are available without a cast; it is filled from
   * slot 24.
   */
  public final View goodsLine;

  public final com.jalriren.libx.widget.shape.ShapeView goodsShape;

  /**
   * Filled from slot 34, the highest mapped slot.
   */
  public final LoadView loadingView;

  public final AppCompatImageView nameEverydayIcon;

  public final TextView nameEverydayText;

  public final TextView nameText;

  public final com.jalriren.libx.widget.shape.ShapeTextView orderCouponButton;

  public final TextView orderCouponText;

  /**
   * Holds an AppCompatImageView (slot 8), not a TextView, whatever its name suggests.
   */
  public final AppCompatImageView orderCouponText2;

  public final TextView paidText;

  public final AppCompatImageView payCheckIcon;

  public final TextView payCheckText;

  public final TextView priceNumberText;

  public final com.jalriren.libx.widget.shape.ShapeTextView priceServiceButton;

  public final com.jalriren.libx.widget.shape.ShapeTextView priceServiceButton2;

  public final TextView priceServiceIievel;

  public final TextView priceServiceText;

  /**
   * The only list view in this binding; it comes from slot 19.
   */
  public final RecyclerView recommendGoodsList;

  public final TextView wxPayText;

  public final TextView wxPayText2;

  /**
   * Parameters arrive in field declaration order, not slot order. The subclass must cast each slot
   * to the exact type at the same position. Two neighbouring TextView parameters swapped would
   * still compile and silently put each view in the other's field.
   */
  protected UDialogCallConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.jalriren.libx.widget.shape.ShapeTextView actionButton, TextView accountText,
      AppCompatImageView accountTopUpIcon, TextView accountTopUpText,
      AppCompatImageView accountTopUpIcon2, TextView accountTopUpText2, ImageView adviceIcon,
      TextView balanceText, com.jalriren.libx.widget.shape.ShapeTextView cancelButton,
      TextView costValueText, TextView durationValueText, TextView everydayText,
      ImageView everydayTipIcon, com.jalriren.libx.widget.shape.ShapeImageView goodsImage,
      View goodsLine, com.jalriren.libx.widget.shape.ShapeView goodsShape,
      LoadView loadingView, AppCompatImageView nameEverydayIcon, TextView nameEverydayText,
      TextView nameText, com.jalriren.libx.widget.shape.ShapeTextView orderCouponButton,
      TextView orderCouponText, AppCompatImageView orderCouponText2, TextView paidText,
      AppCompatImageView payCheckIcon, TextView payCheckText,
      TextView priceNumberText,
      com.jalriren.libx.widget.shape.ShapeTextView priceServiceButton,
      com.jalriren.libx.widget.shape.ShapeTextView priceServiceButton2,
      TextView priceServiceIievel, TextView priceServiceText, RecyclerView recommendGoodsList,
      TextView wxPayText, TextView wxPayText2) {
    // Sets up the base binding before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.accountText = accountText;
    this.accountTopUpIcon = accountTopUpIcon;
    this.accountTopUpText = accountTopUpText;
    this.accountTopUpIcon2 = accountTopUpIcon2;
    this.accountTopUpText2 = accountTopUpText2;
    this.adviceIcon = adviceIcon;
    this.balanceText = balanceText;
    this.cancelButton = cancelButton;
    this.costValueText = costValueText;
    this.durationValueText = durationValueText;
    this.everydayText = everydayText;
    this.everydayTipIcon = everydayTipIcon;
    this.goodsImage = goodsImage;
    this.goodsLine = goodsLine;
    this.goodsShape = goodsShape;
    this.loadingView = loadingView;
    this.nameEverydayIcon = nameEverydayIcon;
    this.nameEverydayText = nameEverydayText;
    this.nameText = nameText;
    this.orderCouponButton = orderCouponButton;
    this.orderCouponText = orderCouponText;
    this.orderCouponText2 = orderCouponText2;
    this.paidText = paidText;
    this.payCheckIcon = payCheckIcon;
    this.payCheckText = payCheckText;
    this.priceNumberText = priceNumberText;
    this.priceServiceButton = priceServiceButton;
    this.priceServiceButton2 = priceServiceButton2;
    this.priceServiceIievel = priceServiceIievel;
    this.priceServiceText = priceServiceText;
    this.recommendGoodsList = recommendGoodsList;
    this.wxPayText = wxPayText;
    this.wxPayText2 = wxPayText2;
  }
}
