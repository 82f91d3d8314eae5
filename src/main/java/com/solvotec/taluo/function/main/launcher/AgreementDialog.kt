/*
 * Shows a bottom dialog with the privacy notice, made non-cancelable through
 * setBackCancelable(false) and setOutsideTouchCancelable(false), so the user has to press one of
 * the two buttons. initData builds the styled notice text, in which two bold titles open the
 * privacy policy and user agreement pages in WebActivity. initView wires the buttons. Agreeing
 * stores the user_agreement_look flag, closes the dialog and then calls the listener. Disagreeing
 * only shows NoAgreementDialog and leaves this dialog open.
 */
package com.solvotec.taluo.function.main.launcher

import android.content.Context
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.DialogAgreementBinding
import com.solvotec.taluo.function.main.web.WebActivity
import com.solvotec.taluo.utils.KvCache
import com.solvotec.taluo.utils.SpanUtils
import config.AgreementUrls
import ui.dialog.BaseBottomDialog
import privacy.dialogs.AgreementDialog as AgreementPrompt
import privacy.dialogs.NoAgreementDialog
import com.calrolor.baselib.utils.setThrottledClickListener as setOnClick
import com.calrolor.baselib.utils.getCompatColor

/**
 * The listener is a public var, so a caller may replace or clear it; when it is null, agreeing
 * still stores the flag and dismisses the dialog.
 */
class AgreementDialog(
    context: Context,
    var listener: OnAgreeListener?
) : BaseBottomDialog<DialogAgreementBinding>(context, R.layout.dialog_agreement) {

    interface OnAgreeListener {
        fun onAgree()
    }

    init {
        setBackCancelable(false)
        setOutsideTouchCancelable(false)
    }

    private val builderProvider: AgreementPrompt by lazy { AgreementPrompt(context) }
    /**
     * Created lazily on the first tap of the disagree button and reused on every later tap.
     */
    private val viewProvider: NoAgreementDialog by lazy { NoAgreementDialog(context) }

    override fun initData() {
        val span = SpanUtils.with(binding.tvContent)
            .append("口袋星罗app及开发团队为了更好保护您的隐私和信息安全，依照国家相关法律法规及政策制定了")
            .setForegroundColor(context.getCompatColor(R.color.color_999999))
            .setFontSize(14, true)
            .setBold(false)
            .append("《用户隐私政策》")
            .setFontSize(14, true)
            .setBold(true)
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebActivity.start(context, "隐私政策", AgreementUrls.getPrivacyPolicyUrl())
                }

                // Replaces the default link styling, so each title is drawn in colorPrimary with
                // no underline; both spans use the same override.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context, R.color.colorPrimary)
                    ds.isUnderlineText = false
                }
            })
            .append("《用户服务协议》")
            .setFontSize(14, true)
            .setBold(true)
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebActivity.start(context, "用户协议", AgreementUrls.getUserAgreementUrl())
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context, R.color.colorPrimary)
                    ds.isUnderlineText = false
                }
            })
            .append("请您在使用前认真阅读并接受全部条款后再开始使用我们的产品与服务。")
            .setForegroundColor(context.getCompatColor(R.color.color_999999))
            .setFontSize(14, true)
            .setBold(false)

        span.create()
        // Without LinkMovementMethod the ClickableSpan callbacks never receive taps. A highlight
        // color of 0 is fully transparent, so no tinted box appears while a title is pressed.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.highlightColor = 0
    }

    override fun initView() {
        binding.btnDisagree.setOnClick { viewProvider.show() }
        binding.btnAgree.setOnClick {
            // LauncherActivity.checkUserAgreement reads this key, so once it is true the dialog is
            // skipped on later launches.
            KvCache.putBoolean("user_agreement_look", true)
            dismiss()
            listener?.onAgree()
        }
    }

    companion object {
        /**
         * Binds the dialog to the given activity through attachLifecycle before showing it; the
         * same activity also serves as the dialog's context.
         */
        fun show2(context: AppCompatActivity, listener: OnAgreeListener?) {
            AgreementDialog(context, listener).attachLifecycle(context).show()
        }
    }
}
