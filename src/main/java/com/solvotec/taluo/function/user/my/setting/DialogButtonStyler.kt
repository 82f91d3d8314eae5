/*
 * Styles the two buttons of a confirmation dialog: as a (ShapeTextView, ShapeTextView) -> Unit
 * object it can be handed to ContentDialog.configureButtons, as SettingActivity does.
 */
package com.solvotec.taluo.function.user.my.setting

import com.jalriren.libx.widget.shape.ShapeTextView
import com.calrolor.baselib.utils.setBold as setBoldText
import com.calrolor.baselib.utils.setTextColorRes
import io.rong.callkit.R

internal object DialogButtonStyler : (ShapeTextView, ShapeTextView) -> Unit {
  override fun invoke(rightTv: ShapeTextView, leftTv: ShapeTextView) {
    applyStyle(rightTv, leftTv)
  }

  private fun applyStyle(rightTv: ShapeTextView, leftTv: ShapeTextView) {
    // The right view becomes the filled, bold cancel button and the left view the outlined confirm
    // button, which SettingActivity's onLeftClick handles.
    rightTv.text = "取消"
    rightTv.setShapeBackgroundColorRes(R.color.color_00f3b8)
    rightTv.setBoldText(true)
    rightTv.setTextColorRes(R.color.color_333)

    leftTv.text = "确认"
    leftTv.setShapeBackgroundColorRes(R.color.transparent)
    leftTv.setShapeBorderWidth(R.color.color_333, 0.5F)
    leftTv.setBoldText(false)
    leftTv.setTextColorRes(R.color.color_333)
  }
}
