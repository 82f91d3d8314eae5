/*
 * Exposes the layout's single ImageView as a public final field, assigned once through the
 * protected constructor after the superclass is set up.
 */
package com.solvotec.taluo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class UAdapterHeadListBinding extends ViewDataBinding {
  public final ImageView headImage;

  protected UAdapterHeadListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImage = headImage;
  }
}
