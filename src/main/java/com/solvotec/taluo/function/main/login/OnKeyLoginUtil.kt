/*
 * Runs carrier one-key login through `AuthManager`. `prepareAuth` pre-fetches phone info for
 * logged-out users and only logs the result. `login` fetches it again and, only on code 1022,
 * installs a custom auth UI and requests a login token; otherwise it reports `onPhoneInfoFailed`.
 * On code 1000 the token callback parses the JSON token, exchanges it with
 * `ConnectRepository.mobileLogin`, saves the user info, closes the page and calls
 * `onLoginComplete`. Each failure path reports to the listener and quits the auth page, except
 * code 1011, which quits without any callback.
 */
package com.solvotec.taluo.function.main.login

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jalriren.libx.widget.shape.ShapeTextView
import com.calrolor.baselib.utils.setBold as setBoldText
import com.calrolor.baselib.utils.setTextColorRes
import com.calrolor.baselib.utils.setTextSizeSp
import com.solvotec.taluo.dto.LocalUserInfoDto
import androidutil.DimenUtils as SizeUtils

import config.AgreementUrls

import io.rong.callkit.R

import m6.AuthManager

import errors.ErrorConsumer

import app.user.api.ConnectRepository

import s6.AuthUiConfig

import util.ScreenUtil

import app.common.Logger

import androidutil.DimenUtils
import json.JsonUtil

object OnKeyLoginUtil {

    /**
     * `onAuthSuccess` follows code 1000 in the first token callback. `onAuthFailed` covers a
     * missing or unparsable token, other result codes, API errors and the "other login" custom
     * button. `onPhoneInfoFailed` covers a non-1022 phone-info code or a non-1000 first callback.
     */
    interface LoginListener {
        fun onAuthSuccess()

        fun onAuthFailed()

        fun onLoginComplete()

        fun onPhoneInfoFailed()
    }

    /**
     * Does nothing for a logged-in user. The phone-info result is only logged and is not stored by
     * this object.
     */
    fun prepareAuth() {
        if (LocalUserInfoDto.isLogin()) {
            return
        }
        AuthManager.getInstance()
            .getPhoneInfo { code, result ->
                Logger.logDebug(
                    "KeyLogin-getPhoneInfo",
                    "getPhoneInfo=" + code + "result=" + result + "end" + System.currentTimeMillis()
                )
            }
    }

    /**
     * Unlike `prepareAuth`, this does not check login state.
     */
    fun login(context: Context, loginListener: LoginListener) {
        AuthManager.getInstance()
            .getPhoneInfo { code, result ->
                if (code == 1022) {
                    startOneKeyLogin(context, loginListener)
                } else {
                    loginListener.onPhoneInfoFailed()
                }
                Logger.logDebug(
                    "KeyLogin-getPhoneInfo",
                    "getPhoneInfo=" + code + "result=" + result + "end" + System.currentTimeMillis()
                )
            }
    }

    private fun startOneKeyLogin(context: Context, loginListener: LoginListener?) {
        // The UI config is passed to `setAuthUi` before `requestLoginToken`, so the page it opens
        // uses this layout.
        val uiConfig = buildLoginView(context, loginListener)
        AuthManager.getInstance().setAuthUi(uiConfig, null);
        //唤起授权页面，设置授权页面点击回调
        AuthManager.getInstance()
            .requestLoginToken(true, { loginCode, techInfo ->
                if (1000 == loginCode) {
                    loginListener?.onAuthSuccess()
                } else {
                    Logger.log(
                        "KeyLogin-openLoginAuth",
                        "getPhoneInfo=" + loginCode + "result=" + techInfo + "end" + System.currentTimeMillis()
                    )
                    loginListener?.onPhoneInfoFailed()
                    AuthManager.getInstance().quitAuthPage()
                }
            }
            ) { loginCode, dataStr ->
                if (1000 == loginCode) {
                    // An empty `dataStr` or a Gson exception gives a null dto, which falls into
                    // the empty-token failure branch below.
                    val dto = if (dataStr.isNullOrEmpty()) {
                        null
                    } else {
                        try {
                            JsonUtil.gson.fromJson(dataStr, OneKeyLoginTokenDto::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                    val token = dto?.token
                    if (token.isNullOrEmpty()) {
                        loginListener?.onAuthFailed()
                        AuthManager.getInstance().quitAuthPage()
                    } else {
                        Logger.log("OnKeyLoginUtil", "token received")
                        ConnectRepository.mobileLogin(token)
                            .subscribe({
                                // On success the order is: save the user info, close the auth
                                // page, then call `onLoginComplete`. Errors go to
                                // `OnKeyLoginErrorHandler`.
                                LocalUserInfoDto.onSaveUserInfo(it.dataDto)
                                AuthManager.getInstance().quitAuthPage()
                                loginListener?.onLoginComplete()
                            }, ErrorConsumer(OnKeyLoginErrorHandler(loginListener)))
                    }
                } else if (loginCode == 1011) {
                    // Closes the page without notifying the listener, so the caller gets no
                    // callback on this path.
                    Logger.log("OnKeyLoginUtil", "cancel")
                    AuthManager.getInstance().quitAuthPage()
                } else {
                    Logger.log("OnKeyLoginUtil", "else")
                    loginListener?.onAuthFailed()
                    AuthManager.getInstance().quitAuthPage()
                }
            }
    }

    /**
     * Adds two custom views: a bold title centred with a 140dp top margin, and a 295dp-wide
     * rounded, outlined "other login" button with a 320dp top margin. Only the second view has a
     * click handler.
     */
    private fun buildLoginView(context: Context, loginListener: LoginListener?): AuthUiConfig {
        val defineView = TextView(context)
        defineView.text = "欢迎来到示例应用"
        defineView.setTextColorRes(R.color.color_333)
        defineView.setTextSizeSp(20f)
        defineView.setBoldText(true)
        val defineViewParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        defineViewParams.setMargins(0, SizeUtils.dp2px(context, 140F), 0, 0)
        defineViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        defineView.layoutParams = defineViewParams


        val defineView1 = ShapeTextView(context)
        defineView1.text = "其他登录方式"
        defineView1.setTextColorRes(R.color.color_333)
        defineView1.setTextSizeSp(16f)
        defineView1.setPaddingRelative(
            DimenUtils.dp2px(defineView1.context, 0f),
            DimenUtils.dp2px(defineView1.context, 12f),
            DimenUtils.dp2px(defineView1.context, 0f),
            DimenUtils.dp2px(defineView1.context, 12f)
        )
        defineView1.gravity = Gravity.CENTER
        defineView1.setShapeCorners(100f)
        defineView1.setShapeBorderWidthRes(R.color.color_333, 0.5f)

        val defineViewParams1 = RelativeLayout.LayoutParams(
            SizeUtils.dp2px(context, 295F),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        defineViewParams1.setMargins(0, SizeUtils.dp2px(context, 320F), 0, 0)
        defineViewParams1.addRule(RelativeLayout.CENTER_HORIZONTAL)
        defineView1.layoutParams = defineViewParams1

        return AuthUiConfig.Builder()
            .setAuthBackground(ContextCompat.getDrawable(context, R.drawable.auth_logo_p))
            .setNavText("")
            .setNavTextColor(R.color.color_000)
            .setNavReturnImage(ContextCompat.getDrawable(context, R.drawable.default_head))
            .setNavReturnWidth(20)
            .setNavReturnHeight(20)
            .setNavReturnOffsetX(16)
            .setLogoImage(ContextCompat.getDrawable(context, R.drawable.shape))
            .setLogoWidth(101)
            .setLogoHeight(101)
            .setLogoOffsetY(30)
            .setLogoHidden(false)
            .setLogoOffsetX((SizeUtils.px2dp(context, ScreenUtil.getScreenWidth(context).toFloat()).toInt() - 101) / 2)
            .setNumberColor(ContextCompat.getColor(context, R.color.color_333))
            .setNumberOffsetY(230)
            .setSloganTextColor(ContextCompat.getColor(context, R.color.color_333))
            .setSloganOffsetY(200)
            .setSloganOffsetBottomY(130)
            .setSloganHidden(true)
            .setSloganTextSize(20)
            .setLoginButtonText("本机号码一键登录")
            .setLoginButtonTextColor(ContextCompat.getColor(context, R.color.color_333))
            .setLoginButtonBackground(ContextCompat.getDrawable(context, R.drawable.other_login_mothed))
            .setLoginButtonOffsetY(260)
            .setLoginButtonTextSize(16)
            .setLoginButtonHeight(48)
            .setLoginButtonTextBold(true)
            .setLoginButtonWidth(295)
            .setPrivacyDefaultChecked(false)
            .setCheckBoxHidden(false)
            .setCheckBoxSize(12, 12)
            .setCheckBoxOffset(0, 7)
            .setCheckBoxMargin(10, 10, 5, 10)
            .setFirstPrivacyLink("用户协议", AgreementUrls.getUserAgreementUrl())
            .setPrivacyTextSize(12)
            .setSecondPrivacyLink("隐私政策", AgreementUrls.getPrivacyPolicyUrl())
            .setPrivacyText("已阅读并同意完整版", "、", "、", "和", "")
            .setPrivacyTextColors(
                ContextCompat.getColor(context, R.color.color_333),
                ContextCompat.getColor(context, R.color.color_00f3b8)
            )
            .setPrivacyOffsetBottomY(20)
            .setPrivacyUncheckedToast("请先阅读并同意协议后再进行登录")
            .setCheckedImage(ContextCompat.getDrawable(context, R.drawable.privacy_check_p))
            .setUncheckedImage(ContextCompat.getDrawable(context, R.drawable.privacy_uncheck_p))
            .addCustomView(defineView, false, false, null)
            .addCustomView(defineView1, false, false) { _, _ ->
                onCustomViewClick(loginListener, context)
            }
            .build()
    }

    /**
     * The "other login" tap is reported as `onAuthFailed`, the same callback as real failures, and
     * then the auth page is closed.
     */
    private fun onCustomViewClick(loginListener: LoginListener?, context: Context) {
        Logger.log("OnKeyLoginUtil", "addCustomView")
        loginListener?.onAuthFailed()
        AuthManager.getInstance().quitAuthPage()
    }

    /**
     * `token` is nullable with a default, so a JSON object without it parses to null and takes the
     * failure branch.
     */
    data class OneKeyLoginTokenDto(var token: String? = null)
}
