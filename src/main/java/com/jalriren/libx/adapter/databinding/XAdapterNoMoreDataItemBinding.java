/*
 * Abstract binding type for the no-more-data layout; it passes its arguments unchanged to
 * ViewDataBinding.
 */
package com.jalriren.libx.adapter.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class XAdapterNoMoreDataItemBinding extends ViewDataBinding {
  protected XAdapterNoMoreDataItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
