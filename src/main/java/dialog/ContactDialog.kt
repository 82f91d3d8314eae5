/*
 * Bottom dialog filled by setContactInfo. It sets the title and id texts and stores the id that
 * the copy button reads when tapped, so it must run before the user taps copy.
 */
package dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UDialogWxCustomServiceBinding
import ui.dialog.BaseBottomDialog
import util.ToastUtil

/**
 * 联系方式弹框: shows whose WeChat id it is and copies the id to the clipboard.
 */
class ContactDialog(context: Context) :
    BaseBottomDialog<UDialogWxCustomServiceBinding>(context, R.layout.u_dialog_wx_custom_service) {

    private var wechatCode: String? = null

    override fun initView() {
        binding.closeIv.setImageResource(R.drawable.u_ic_consult_white_close)
        binding.closeIv.setOnClickListener { dismiss() }
        binding.copyTv.setOnClickListener {
            val code = wechatCode
            // With no id stored (null or empty), the tap does nothing and the dialog stays open.
            if (code.isNullOrEmpty()) return@setOnClickListener
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // "wechat" is only the clip label; the copied text is the id itself.
            clipboard.setPrimaryClip(ClipData.newPlainText("wechat", code))
            ToastUtil.show("微信号已复制")
            dismiss()
        }
    }

    override fun initData() {
    }

    fun setContactInfo(wechatCode: String?, nickname: String?): ContactDialog {
        this.wechatCode = wechatCode
        // A null nickname leaves just 的微信 as the title.
        binding.titleTv.text = "${nickname.orEmpty()}的微信"
        binding.wechatTv.text = wechatCode.orEmpty()
        return this
    }
}
