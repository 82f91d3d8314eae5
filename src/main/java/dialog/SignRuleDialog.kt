/*
 * Bottom dialog that shows one rule text set through setRule and closes on its confirm button.
 */
package dialog

import android.content.Context
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UDialogSignRuleBinding
import ui.dialog.BaseBottomDialog

/**
 * 签到规则弹框
 */
class SignRuleDialog(context: Context) :
    BaseBottomDialog<UDialogSignRuleBinding>(context, R.layout.u_dialog_sign_rule) {

    override fun initView() {
        binding.confirmTv.setOnClickListener { dismiss() }
    }

    override fun initData() {
    }

    fun setRule(rule: String?): SignRuleDialog {
        // A null rule shows as an empty text.
        binding.ruleTv.text = rule.orEmpty()
        return this
    }
}
