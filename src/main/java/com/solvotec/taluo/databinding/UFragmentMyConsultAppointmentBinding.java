/*
 * Holds the appointment screen's four tab buttons, tab layout and ViewPager2 as final fields, set
 * once by the protected constructor from the views UFragmentMyConsultAppointmentBindingImpl
 * resolves. The four ShapeTextView parameters share one type, so their order here and in the
 * implementation's call must match exactly. Otherwise buttons land on the wrong fields without any
 * compile error.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.jalriren.libx.widget.shape.ShapeTextView;

public abstract class UFragmentMyConsultAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView tabAllButton;

  @NonNull
  public final ShapeTextView tabCancelButton;

  @NonNull
  public final ShapeTextView tabDoneButton;

  @NonNull
  public final ShapeTextView tabPendingButton;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected UFragmentMyConsultAppointmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView tabAllButton, ShapeTextView tabCancelButton,
      ShapeTextView tabDoneButton, ShapeTextView tabPendingButton, DslTabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabAllButton = tabAllButton;
    this.tabCancelButton = tabCancelButton;
    this.tabDoneButton = tabDoneButton;
    this.tabPendingButton = tabPendingButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
