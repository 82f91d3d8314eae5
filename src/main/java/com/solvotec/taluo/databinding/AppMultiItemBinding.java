/*
 * Base binding for a multi-item layout that declares no variables and exposes no views.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AppMultiItemBinding extends ViewDataBinding {
  protected AppMultiItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
