/*
 * Exposes the two id-carrying views of a small item layout, a TextView and a ShapeTextView, as
 * final fields. The subclass constructor sets them once, in the order contentText, then
 * exampleButton.
 */
package com.solvotec.taluo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalriren.libx.widget.shape.ShapeTextView;

public abstract class UItemAskExampleContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final ShapeTextView exampleButton;

  protected UItemAskExampleContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, ShapeTextView exampleButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.exampleButton = exampleButton;
  }
}
