/*
 * Base binding for a square list row layout that declares no variables and exposes no views.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AdapterUSquareListBinding extends ViewDataBinding {
  protected AdapterUSquareListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
