/*
 * Builds clickable agreement sentences on a TextView and pairs them with a checkbox ImageView
 * whose selected flag records consent. Each setup method chains text segments through SpanUtils.
 * Agreement titles get spans that open WebActivity with a title and a URL from AgreementUrls, and
 * the surrounding wording gets spans that forward taps to the checkbox. After building the text,
 * each method installs LinkMovementMethod and wires the checkbox listener that flips its state and
 * icon. The order variant also uses agreeFlag to decide whether the box is shown.
 */
package com.solvotec.taluo.function.main.login

import android.graphics.Color
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.calrolor.baselib.utils.setVisibleOrGone
import com.solvotec.taluo.function.main.web.WebActivity
import com.solvotec.taluo.utils.SpanUtils

import config.AgreementUrls

import io.rong.callkit.R

import androidutil.DimenUtils

/**
 * 登录页协议设置辅助类
 * 用于设置用户协议、隐私政策等协议文本的点击事件和样式
 */
object LoginAgreementHelper {

    /**
     * 设置用户协议文本
     * @param tv 用户协议文本
     * @param checkIv 协议同意勾选框
     */
    @JvmStatic
    fun setupUserAgreement(tv: TextView, checkIv: ImageView) {
        // Every ClickableSpan here overrides updateDrawState to fix its color and drop the
        // underline that links otherwise get.
        SpanUtils.with(tv)
            .append("已阅读并同意完整版").setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Tapping the plain lead-in text counts as tapping the box, so it runs the
                    // toggle listener set below.
                    checkIv.performClick()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(tv.context, R.color.color_333)
                    ds.isUnderlineText = false
                }
            }).append("《用户协议》").setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebActivity.start(tv.context, "用户协议", AgreementUrls.getUserAgreementUrl())
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(tv.context, R.color.color_00f3b8)
                    ds.isUnderlineText = false
                }
            }).append("与").append("《隐私政策》").setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebActivity.start(tv.context, "隐私政策", AgreementUrls.getPrivacyPolicyUrl())
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(tv.context, R.color.color_00f3b8)
                    ds.isUnderlineText = false
                }
            }).create()
        // Without LinkMovementMethod the TextView would not pass taps to ClickableSpan.onClick,
        // and the transparent highlight hides the tint normally drawn on a pressed link.
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.highlightColor = Color.TRANSPARENT

        // 设置点击勾选框
        checkIv.setOnClickListener {
            toggleAgreementCheck(checkIv, it)
        }
    }

    /**
     * 切换协议同意状态
     * @param checkIv 协议同意勾选框
     * @param view 点击的视图
     */
    private fun toggleAgreementCheck(checkIv: ImageView, view: View) {
        // The box's selected flag is the agreement state, and the icon is chosen from it after
        // flipping: an unselected box becomes selected and shows check_checked.
        checkIv.isSelected = !checkIv.isSelected
        checkIv.setImageResource(if (checkIv.isSelected) R.mipmap.check_checked else R.mipmap.check_default)
    }

    /**
     * 设置订单相关协议文本
     * @param tv 协议文本
     * @param checkIv 协议同意勾选框
     * @param agreeFlag 为"1"时显示勾选框
     * @param type 订单类型
     */
    @JvmStatic
    fun setupOrderAgreement(tv: TextView, checkIv: ImageView, agreeFlag: String?, type: String) {
        val spanUtils = SpanUtils.with(tv)

        // 根据是否显示勾选框设置间距与前缀文本
        if (agreeFlag == "1") {
            checkIv.setVisibleOrGone(true)
            tv.setPaddingRelative(
                DimenUtils.dp2px(tv.context, 1f),
                tv.paddingTop,
                DimenUtils.dp2px(tv.context, 18f),
                tv.paddingBottom
            )
            spanUtils.append("同意")
        } else {
            checkIv.setVisibleOrGone(false)
            tv.setPaddingRelative(
                DimenUtils.dp2px(tv.context, 1f),
                tv.paddingTop,
                DimenUtils.dp2px(tv.context, 3f),
                tv.paddingBottom
            )
            // Maps the order type to the lead-in verb: "voice" gives "申请连麦即视为您同意", and any unknown
            // type falls back to "下单".
            val typeText = when (type) {
                "voice" -> "申请连麦"
                "consult" -> "申请咨询"
                else -> "下单"
            }
            spanUtils.append("${typeText}即视为您同意")
        }

        // Taps on the muted-color wording are forwarded to the box, as in the login text.
        spanUtils.setClickSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                checkIv.performClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(tv.context, R.color.color_aab4c3)
                ds.isUnderlineText = false
            }
        }).append("《在线服务协议》").setClickSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.start(tv.context, "在线服务协议", AgreementUrls.getServiceAgreementUrl())
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(tv.context, R.color.main_color)
                ds.isUnderlineText = false
            }
        }).append("承诺理性对待服务内容").setClickSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                checkIv.performClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(tv.context, R.color.color_aab4c3)
                ds.isUnderlineText = false
            }
        }).create()
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.highlightColor = Color.TRANSPARENT

        // No listener is attached when the box is hidden, so the forwarded clicks toggle nothing
        // unless the view already carries one.
        if (agreeFlag == "1") {
            checkIv.setOnClickListener {
                toggleOrderCheck(checkIv, it)
            }
        }
    }

    /**
     * 切换订单协议同意状态
     * @param checkIv 协议同意勾选框
     * @param view 点击的视图
     */
    private fun toggleOrderCheck(checkIv: ImageView, view: View) {
        // This is the same flip as the login toggle, keeping the selected state and icon in step.
        checkIv.isSelected = !checkIv.isSelected
        checkIv.setImageResource(if (checkIv.isSelected) R.mipmap.check_checked else R.mipmap.check_default)
    }

}
