/*
 * Shows a bottom dialog with a title, a message, a close icon and one confirm button. The
 * factories build the low call-time and low-balance variants. The confirm button runs the callback
 * and then dismisses. The close icon only dismisses, so the callback does not run. Title and
 * message are held in fields and bound in initView.
 */
package app.dialog2

import util.orDefault
import android.content.Context
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UDialogVoiceOverBinding
import ui.dialog.BaseBottomDialog
import com.calrolor.baselib.utils.setThrottledClickListener as ocSafe

class VoiceOverDialog(
    context: Context,
    private val title: String?,
    private val message: String?,
    val callback: (() -> Unit)?,
) : BaseBottomDialog<UDialogVoiceOverBinding>(context, R.layout.u_dialog_voice_over) {

    /**
     * Outside and back taps are disabled, so the dialog closes only through its icon or button.
     */
    init {
        setOutsideTouchCancelable(false)
        setBackCancelable(false)
    }


    override fun initData() {/* no-op */
    }

    override fun initView() {
        binding.appCompatImageView.setOnClickListener { dismiss() }

        // A null title or message is shown as an empty string via orDefault.
        binding.labelText.setText(title.orDefault(""))
        binding.textView.setText(message.orDefault(""))

        // 确认按钮：执行回调并关闭
        binding.shapeTextView.ocSafe {
            callback?.invoke()
            dismiss()
        }
    }

    /** 可选：让外部调整按钮文案 */
    fun setButtonText(name: String) {
        binding.shapeTextView.setText(name)
    }

    companion object Factory {
        fun createTimeDialog(
            context: Context?,
            callback: (() -> Unit)? = null,
        ): VoiceOverDialog? {
            // A null context yields null instead of a dialog, so callers must handle a null
            // result.
            if (context == null) return null
            return VoiceOverDialog(
                context,
                title = "连麦时长不足",
                message = "连麦时间还剩三分钟，请抓紧时间",
                callback = callback
            )
        }

        fun createRechargeDialog(
            context: Context?,
            callback: (() -> Unit)?,
        ): VoiceOverDialog? {
            // The same null-context rule applies here. The apply block then swaps the confirm
            // label for the recharge wording.
            if (context == null) return null
            return VoiceOverDialog(
                context,
                title = "余额不足了",
                message = "为了避免连麦中断快去充值吧!",
                callback = callback
            ).apply {
                setButtonText("去充值")
            }
        }
    }


    fun setOrderNo(orderNo: String) {

    }
}
