/*
 * Exposes three views of one layout as public final fields: an ImageView, a RecyclerView and a
 * TextView. The subclass assigns each one once through the protected constructor.
 */
package com.solvotec.taluo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class UDialogAccountLogoffReasonBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final RecyclerView reasonList;

  public final TextView reasonTitle;

  /**
   * The parameter order must match the subclass's super call, which passes slots 2, 3 and 1 in
   * that order.
   */
  protected UDialogAccountLogoffReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, RecyclerView reasonList, TextView reasonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.reasonList = reasonList;
    this.reasonTitle = reasonTitle;
  }
}
