/*
 * Shows a bottom dialog asking the user to recharge. The action button opens MyXbActivity with the
 * stored target id and closes the dialog. The close image dismisses and then runs the optional
 * callback. bindPrompt sets the prompt text and stores the id that the action button reads when
 * tapped.
 */
package app.dialog2

import util.orDefault
import android.content.Context
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UDialogXbNeedRechargeBinding
import com.solvotec.taluo.function.user.my.xb.MyXbActivity
import ui.dialog.BaseBottomDialog
import com.calrolor.baselib.utils.setThrottledClickListener as ocSafe

class RechargeDialog(
    context: Context,
    private val callback: (() -> Unit)?,
) : BaseBottomDialog<UDialogXbNeedRechargeBinding>(context, R.layout.u_dialog_xb_need_recharge) {

    /**
     * Back and outside taps are turned off, so only the two buttons close the dialog.
     */
    init {
        setBackCancelable(false)
        setOutsideTouchCancelable(false)
    }

    override fun initData() {
    }

    override fun initView() {
        binding.shapeTextView.ocSafe {
            MyXbActivity.start(context, targetId)
            dismiss()
        }

        binding.imageView.setOnClickListener {
            dismiss()
            callback?.invoke()
        }
    }

    private var targetId: String? = null

    fun bindPrompt(prompt: String?, targetId: String?): RechargeDialog {
        this.targetId = targetId

        binding.textView.setText(prompt.orDefault(""))
        return this
    }
}
