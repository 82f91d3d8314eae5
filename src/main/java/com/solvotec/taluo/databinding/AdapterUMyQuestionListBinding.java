/*
 * Declares typed handles for the question list row's card, info area, price and title views, plus
 * the bound QuestionDTO. The subclass captures the views and turns setQuestion into a rebind that
 * fills them.
 */
package com.solvotec.taluo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalriren.libx.widget.shape.ShapeConstraintLayout;
import com.solvotec.taluo.function.user.my.dto.QuestionDTO;

public abstract class AdapterUMyQuestionListBinding extends ViewDataBinding {
  public final ShapeConstraintLayout layoutCard;

  public final ConstraintLayout layoutInfo;

  public final TextView tvPrice;

  public final TextView tvTitle;

  /**
   * Last question passed to setQuestion, read at pass time and null until first set.
   */
  protected QuestionDTO mQuestion;

  protected AdapterUMyQuestionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeConstraintLayout layoutCard, ConstraintLayout layoutInfo,
      TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCard = layoutCard;
    this.layoutInfo = layoutInfo;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  public abstract void setQuestion(QuestionDTO question);
}
