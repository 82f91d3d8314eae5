/*
 * Bottom dialog shown after a reply succeeds, with confirm, cancel and close-icon actions and a
 * coin-credit title line. Back press and outside touch cannot cancel it, so one of those three
 * controls must close it.
 */
package app.reply

import android.content.Context
import ui.dialog.BaseBottomDialog
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.DialogReplySucceedBinding
import util.orDefault
import com.calrolor.baselib.utils.setThrottledClickListener as singleClick

/*
 * 回复成功
 */
class ReplySucceedDialog(context: Context, val listener: ReplySucceedListener?) : BaseBottomDialog<DialogReplySucceedBinding>(context, R.layout.dialog_reply_succeed) {
    init{
        setBackCancelable(false)
        setOutsideTouchCancelable(false)
    }
    override fun initView() {
        // Each control dismisses first, then notifies the optional listener.
        binding<DialogReplySucceedBinding>().confirmButton.singleClick{
            dismiss()
            listener?.onConfirm()
        }

        binding<DialogReplySucceedBinding>().cancelButton.singleClick{
            dismiss()
            listener?.onCancel()
        }
        binding<DialogReplySucceedBinding>().iconImage.singleClick{
            dismiss()
            listener?.close()
        }
    }

    override fun initData() {

    }

    fun showCoinText(text:String?){
        // Null text shows 0; e.g. "5" renders 星币x5 已入账.
        binding<DialogReplySucceedBinding>().titleText.text = "星币x${text.orDefault("0")} 已入账"
    }

    interface ReplySucceedListener{
        fun onConfirm()

        fun onCancel()

        fun close()
    }
}
