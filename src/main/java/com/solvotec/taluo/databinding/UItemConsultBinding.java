/*
 * Binding base for a layout with no id-carrying views, so it declares no fields and only forwards
 * its arguments to ViewDataBinding.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UItemConsultBinding extends ViewDataBinding {
  protected UItemConsultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
