/*
 * Holds typed, final references to the views of a feedback form layout, plus the activity variable
 * that a subclass binds. The constructor hands the component, root and local field count to
 * ViewDataBinding and then stores each view once, so the view fields cannot change after
 * construction. setActivity is left abstract for the implementation to supply.
 */
package com.solvotec.taluo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriren.libx.widget.shape.ShapeEditText;
import com.solvotec.taluo.function.user.my.setting.FeedbackActivity;
import com.solvotec.taluo.widget.XAppTitleBar;

public abstract class UActivityFeedBackBinding extends ViewDataBinding {
  public final ShapeEditText contentEdit;

  public final ShapeEditText contactEdit;

  public final ConstraintLayout contentLayout;

  public final RecyclerView imageList;

  public final XAppTitleBar titleBar;

  public final TextView countText;

  public final TextView typeText;

  public final TextView submitText;

  /**
   * Written only through setActivity. The implementation in this package reads it when a click
   * arrives, and while it is null a click does nothing.
   */
  protected FeedbackActivity mActivity;

  protected UActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeEditText contentEdit, ShapeEditText contactEdit, ConstraintLayout contentLayout,
      RecyclerView imageList, XAppTitleBar titleBar, TextView countText, TextView typeText,
      TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = contentEdit;
    this.contactEdit = contactEdit;
    this.contentLayout = contentLayout;
    this.imageList = imageList;
    this.titleBar = titleBar;
    this.countText = countText;
    this.typeText = typeText;
    this.submitText = submitText;
  }

  public abstract void setActivity(FeedbackActivity activity);
}
