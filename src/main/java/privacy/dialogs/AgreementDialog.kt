/*
 * Shows a bottom dialog asking the user to accept the user agreement and privacy policy, with both
 * titles inside the message as tappable links that open a web page. Back and outside taps are
 * disabled, so the dialog closes only through its buttons; confirm also notifies the registered
 * AgreeListener, cancel does not.
 */
package privacy.dialogs

import util.ScreenUtil
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.solvotec.taluo.databinding.DialogAgreeConfirmBinding
import com.solvotec.taluo.function.main.web.WebActivity
import com.solvotec.taluo.utils.SpanUtils
import config.AgreementUrls
import io.rong.imkit.R
import ui.dialog.BaseBottomDialog
import com.calrolor.baselib.utils.getCompatColor

class AgreementDialog(context: Context) : BaseBottomDialog<DialogAgreeConfirmBinding>(context, R.layout.dialog_agree_confirm) {

    private var listener: AgreeListener? = null

    init {
        setBackCancelable(false)
        setOutsideTouchCancelable(false)
        // 80% of screen width, e.g. 1080 px gives 864 px.
        val width = (ScreenUtil.getScreenWidth(context) * 0.8f).toInt()
        setDialogWidth(width)
    }

    override fun initData() {
        setupAgreementText()
    }

    override fun initView() {
        binding.messageText.text = "服务协议及隐私保护"

        binding.cancelButton.setOnClickListener { onCancel() }
        binding.confirmButton.setOnClickListener { onConfirm() }
    }

    @SuppressLint("CheckResult")
    private fun setupAgreementText() {
        val appName: String = context.getString(R.string.app_name)
        // Each setClickSpan comes right after the bracketed title it is meant for, giving each
        // title its own web target.
        SpanUtils.with(binding!!.titleText)
            .append("为了更好地保障您的合法权益，请您阅读并同意以下协议")
            .append("《$appName" + "用户协议》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebActivity.start(context, "用户协议", AgreementUrls.getUserAgreementUrl())
                }

                // Drops the default link underline and tints the link text.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                    ds.color = context.getCompatColor(io.rong.callkit.R.color.color_02A9A1)
                }
            })
            .append("和")
            .append("《隐私政策》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebActivity.start(context, "隐私政策", AgreementUrls.getPrivacyPolicyUrl())
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                    ds.color = context.getCompatColor(io.rong.callkit.R.color.color_02A9A1)
                }
            })
            .create()
        // Without LinkMovementMethod the ClickableSpans get no taps; the transparent highlight
        // hides the tint drawn over a pressed link.
        binding!!.titleText.movementMethod = LinkMovementMethod.getInstance()
        binding!!.titleText.highlightColor = Color.TRANSPARENT
    }

    private fun onCancel() {
        dismiss()
    }

    /**
     * Dismisses before calling back; a null listener is skipped, so confirming without setListener
     * only closes the dialog.
     */
    private fun onConfirm() {
        dismiss()
        listener?.onAgree()
    }

    fun setListener(listener: AgreeListener?) {
        this.listener = listener
    }

    interface AgreeListener {
        fun onAgree()
    }
}
