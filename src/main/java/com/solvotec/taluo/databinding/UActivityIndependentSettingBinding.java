/*
 * Holds final references to six views of one layout: a shape text view, a value text, an arrow
 * image, a switch, a title bar and a label text. The constructor passes the component, root and
 * local field count to ViewDataBinding and then stores each view once. The class declares no data
 * variables.
 */
package com.solvotec.taluo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.jalriren.libx.widget.shape.ShapeTextView;
import com.solvotec.taluo.widget.XAppTitleBar;

public abstract class UActivityIndependentSettingBinding extends ViewDataBinding {
  public final ShapeTextView switchArea;

  public final TextView valueText;

  public final ImageView arrowImage;

  public final SwitchCompat settingSwitch;

  public final XAppTitleBar titleBar;

  public final TextView labelText;

  protected UActivityIndependentSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView switchArea, TextView valueText, ImageView arrowImage,
      SwitchCompat settingSwitch, XAppTitleBar titleBar, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchArea = switchArea;
    this.valueText = valueText;
    this.arrowImage = arrowImage;
    this.settingSwitch = settingSwitch;
    this.titleBar = titleBar;
    this.labelText = labelText;
  }
}
