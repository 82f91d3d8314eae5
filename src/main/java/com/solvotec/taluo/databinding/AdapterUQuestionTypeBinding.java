/*
 * Declares typed handles for a question-type item's container, description, price, free marker and
 * title, plus the bound QuestionTypeDTO. The subclass fills the four child views from that DTO on
 * each rebind.
 */
package com.solvotec.taluo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalriren.libx.widget.shape.ShapeConstraintLayout;
import com.jalriren.libx.widget.shape.ShapeTextView;
import com.solvotec.taluo.function.user.question.dto.QuestionTypeDTO;

public abstract class AdapterUQuestionTypeBinding extends ViewDataBinding {
  public final ShapeConstraintLayout item;

  public final TextView tvDesc;

  public final TextView tvPrice;

  public final ShapeTextView tvFree;

  public final TextView tvTitle;

  /**
   * Last value passed to setQuestionType, read only when a pass runs and null until first set.
   */
  protected QuestionTypeDTO mQuestionType;

  protected AdapterUQuestionTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeConstraintLayout item, TextView tvDesc, TextView tvPrice,
      ShapeTextView tvFree, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvFree = tvFree;
    this.tvTitle = tvTitle;
  }

  public abstract void setQuestionType(QuestionTypeDTO questionType);
}
