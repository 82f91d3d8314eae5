/*
 * Declares the typed view handles and the coupon variable for an overdue-coupon list row, so
 * adapter code can reach each view without a lookup. The subclass supplies the views and turns
 * setCoupon into a scheduled rebind.
 */
package com.solvotec.taluo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalriren.libx.widget.shape.ShapeConstraintLayout;
import com.calrolor.baselib.view.ImageTextView;
import com.solvotec.taluo.function.user.my.dto.CouponDto;

public abstract class AdapterUMyOverdueCouponListBinding extends ViewDataBinding {
  public final ImageView ivIcon;

  public final ShapeConstraintLayout layoutCard;

  public final ConstraintLayout layoutItem;

  public final TextView tvTitle;

  public final TextView tvBadge;

  public final TextView tvCut;

  public final ImageTextView itvAction;

  public final TextView tvEnd;

  /**
   * Holds the last coupon passed to setCoupon and is read only when a binding pass runs, so it
   * stays null until the first set.
   */
  protected CouponDto mCoupon;

  /**
   * Stores each view exactly as passed, so the caller decides which inflated view fills which
   * handle and swapped arguments would silently swap handles.
   */
  protected AdapterUMyOverdueCouponListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, ShapeConstraintLayout layoutCard,
      ConstraintLayout layoutItem, TextView tvTitle, TextView tvBadge, TextView tvCut,
      ImageTextView itvAction, TextView tvEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutCard = layoutCard;
    this.layoutItem = layoutItem;
    this.tvTitle = tvTitle;
    this.tvBadge = tvBadge;
    this.tvCut = tvCut;
    this.itvAction = itvAction;
    this.tvEnd = tvEnd;
  }

  public abstract void setCoupon(CouponDto coupon);
}
