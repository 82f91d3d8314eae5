/*
 * Declares handles for a tarot card row's root container and card image, plus a field for a
 * TarotDTO; no abstract setter is declared here.
 */
package com.solvotec.taluo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.jalriren.libx.widget.shape.ShapeConstraintLayout;
import com.solvotec.taluo.function.user.question.dto.TarotDTO;

public abstract class AdapterUTarotListBinding extends ViewDataBinding {
  public final ShapeConstraintLayout layoutRoot;

  public final ImageView cardView;

  protected TarotDTO mTarot;

  protected AdapterUTarotListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout layoutRoot, ImageView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.cardView = cardView;
  }
}
