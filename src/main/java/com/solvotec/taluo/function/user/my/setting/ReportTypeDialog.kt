/*
 * Bottom dialog offering two report reasons and a cancel row. Picking a reason dismisses the
 * dialog first and then passes a numeric type and its label to the listener given at construction;
 * cancel only dismisses.
 */
package com.solvotec.taluo.function.user.my.setting

import android.content.Context
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.DialogReportTypeBinding
import ui.dialog.BaseBottomDialog

class ReportTypeDialog(
  context: Context,
  private val listener: ReportListener
) : BaseBottomDialog<DialogReportTypeBinding>(
  context,
  R.layout.dialog_report_type
) {

  init {
    initBottomDialog(false)
  }

  override fun initData() {
  }

  override fun initView() {
    binding.reasonOneText.setOnClickListener {
      dismiss()
      // Types are fixed per row, 1 here and 2 below, each paired with the label shown to the user.
      listener.onReport(1, "存在欺骗")
    }
    binding.reasonTwoText.setOnClickListener {
      dismiss()
      listener.onReport(2, "存在色情")
    }
    binding.cancelText.setOnClickListener {
      dismiss()
    }
  }

  /**
   * Callers receive type 1 or 2 from this dialog together with the matching label.
   */
  interface ReportListener {
    /**
     * 举报监听事件
     *
     * @param typeName 举报原因
     */
    fun onReport(type: Int, typeName: String)
  }
}
