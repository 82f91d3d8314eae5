/*
 * Drives the login screen, which signs users in by SMS code, one-key login, QQ or WeChat. Each
 * path leads to a logged-in session, then navigation to an optional follow-up route and closing
 * the page. The follow-up route travels as JSON in the "next_url" extra. `start` and `launch2`
 * write it, and `nextRoute` reads it back. `areaCode` is shared by SMS sending and phone login and
 * changes only through the area-code picker result. Social logins first ask the server whether the
 * account has a bound phone, then either log in or hand off to BindPhoneActivity.
 */
package com.solvotec.taluo.function.main.login

import json.JsonUtil
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import privacy.dialogs.AgreementDialog
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import com.calrolor.baselib.route.AppRouteBean
import com.calrolor.baselib.utils.CrashHelper
import com.calrolor.baselib.utils.setTextColorRes
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.ActivityLoginBinding
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.network.net.HttpHelper
import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.rong.callkit.R
import java.util.HashMap
import java.util.concurrent.TimeUnit
import app.gifdialog.GifLoadingDialog
import app.user.api.ConnectRepository
import router.RouteNavigator
import util.ToastUtil
import util.orDefault
import com.calrolor.baselib.utils.setThrottledClickListener
import app.common.ShareHelper

/**
 * 登录页
 */
class LoginActivity : AppBaseActivity<ActivityLoginBinding>(R.layout.activity_login) {

    companion object {

        /**
         * @param context 上下文
         * @param next 登录成功后跳转的路由
         */
        fun start(context: Context, next: AppRouteBean? = null) {
            val intent = Intent(context, LoginActivity::class.java)
            // A null route writes a null extra, which `nextRoute` reads back as null, so nothing
            // extra is opened after login.
            intent.putExtra("next_url", if (next == null) null else JsonUtil.toJson(next))
            // NEW_TASK lets callers start this page from a non-Activity context, such as an
            // application context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        /*** 处理一键登录跳转*/
        fun launch2(context: Context?, next: AppRouteBean? = null) {
            if (context == null) return
            // The dialog is dismissed on auth success or on phone-info failure. onAuthFailed falls
            // back to the regular login page instead.
            val loadingDialog = GifLoadingDialog(context)
            loadingDialog.show()
            OnKeyLoginUtil.login(context, object : OnKeyLoginUtil.LoginListener {
                override fun onAuthSuccess() {
                    loadingDialog.dismiss()
                }

                override fun onAuthFailed() {
                    start(context, next)
                }

                override fun onLoginComplete() {
                    RouteNavigator.navigate(context, next)
                }

                override fun onPhoneInfoFailed() {
                    loadingDialog.dismiss()
                    // Without phone info, one-key login can't work. The page opens with
                    // `show_one_key_login` set to false, so its one-key entry stays hidden.
                    val intent = Intent(context, LoginActivity::class.java)
                    intent.putExtra("show_one_key_login", false)
                    intent.putExtra("next_url", if (next == null) null else JsonUtil.toJson(next))
                    context.startActivity(intent)
                }
            })
        }
    }

    /** 是否展示一键登录 */
    private val showOneKeyLogin by lazy {
        // When the extra is absent the result is true, so only `launch2`'s phone-info failure
        // hides one-key login.
        intent.getBooleanExtra("show_one_key_login", true).orDefault(true)
    }

    /** 登录成功后进入的界面 */
    private val nextRoute by lazy {
        val routeStr = intent.getStringExtra("next_url")
        // An empty or unparsable extra yields null rather than throwing, and the catch only logs
        // the parse error.
        if (routeStr.isNullOrEmpty()) {
            null
        } else {
            try {
                JsonUtil.gson.fromJson(routeStr, AppRouteBean::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /** 当前区号 */
    private var areaCode = "86"

    /**
     * The QQ, WeChat and phone-login paths share one gate. If the agreement checkbox isn't
     * selected, an AgreementDialog is shown. On agree, the checkbox is clicked and the same action
     * is rerun.
     */
    override fun initView() {
        binding.oneLoginTv.isVisible = showOneKeyLogin
        binding.oneLoginIv.isVisible = showOneKeyLogin

        binding.backIv.setOnClickListener {
            onBackPressed()
        }

        binding.areaCodeTv.setThrottledClickListener {
            // The picker's reply lands in `loginLauncher`, which updates `areaCode` and the label.
            loginLauncher.launch(Intent(this, SelectAreaCodeActivity::class.java))
        }

        binding.sendCodeTv.setThrottledClickListener {
            sendSmsCode()
        }

        binding.loginTv.setThrottledClickListener {
            submitPhoneLogin()
        }

        binding.oneLoginTv.setThrottledClickListener {
            oneKeyLogin()
        }

        binding.qqLoginIv.setThrottledClickListener {
            if (!binding.confirmAgreementCb.isSelected) {
                val dialog = AgreementDialog(this)
                dialog.setListener(object : AgreementDialog.AgreeListener {
                    override fun onAgree() {
                        // The checkbox is clicked before retrying, so the `isSelected` check
                        // passes this time.
                        binding.confirmAgreementCb.performClick()
                        qqLogin()
                    }
                })
                dialog.show()
                return@setThrottledClickListener
            }

            qqLogin()
        }

        binding.wxLoginIv.setThrottledClickListener {
            if (!binding.confirmAgreementCb.isSelected) {
                val dialog = AgreementDialog(this)
                dialog.setListener(object : AgreementDialog.AgreeListener {
                    override fun onAgree() {
                        binding.confirmAgreementCb.performClick()
                        wechatLogin()
                    }
                })
                dialog.show()
                return@setThrottledClickListener
            }

            // The install check is made only when the agreement is already accepted. The dialog's
            // onAgree goes straight to `wechatLogin`.
            if (!ShareHelper.isWxInstalled(this)) {
                ToastUtil.show("请先安装微信")
                return@setThrottledClickListener
            }

            wechatLogin()
        }

        binding.phoneEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Both fields re-evaluate the button on every edit, so its state always matches
                // the current text.
                updateLoginButton()
            }
        })

        binding.codeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateLoginButton()
            }
        })

        LoginAgreementHelper.setupUserAgreement(binding.confirmAgreementTv, binding.confirmAgreementCb)
        // Tapping anywhere on the agreement row behaves like tapping the checkbox.
        binding.confirmAgreementLl.setOnClickListener {
            binding.confirmAgreementCb.performClick()
        }
    }

    override fun initData() {
        // An already logged-in user never sees this page, since it closes immediately.
        if (LocalUserInfoDto.isLogin()) {
            finish()
        }
    }

    override fun initListener() {
        super.initListener()
    }

    /** 更新登录按钮样式 */
    private fun updateLoginButton() {
        // The button is enabled only when both fields are non-empty. For example, phone "138" with
        // an empty code stays disabled. The full 11-digit check happens on submit.
        if (binding.phoneEt.text.toString().length > 0 && binding.codeEt.text.toString().length > 0) {
            binding.loginTv.isEnabled = true
            binding.loginTv.setTextColorRes(R.color.color_333)
            binding.loginTv.setShapeBackgroundColorRes(R.color.color_00f3b8)
        } else {
            binding.loginTv.isEnabled = false
            binding.loginTv.setTextColorRes(R.color.color_aaaaaa)
            binding.loginTv.setShapeBackgroundColorRes(R.color.color_ededed)
        }
    }

    /** 处理选择国家代码回调 */
    private val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data == null || result.resultCode != Activity.RESULT_OK) return@registerForActivityResult

            // A missing extra falls back to "86".
            areaCode = result.data?.getStringExtra("response_data").orDefault("86")
            binding.areaCodeTv.text = "+$areaCode"
        }

    /** 提交手机逻辑 */
    private fun submitPhoneLogin() {
        // The checks run in order: phone present, phone length, code present, agreement. Each
        // shows its own toast and stops at the first failure.
        if (binding.phoneEt.text.toString().isEmpty()) {
            ToastUtil.show("请输入手机号")
            return
        }

        // The 11-digit rule applies only to "86". With area code "852", an 8-digit number passes
        // this check.
        if (areaCode == "86" && binding.phoneEt.text.toString().length != 11
        ) {
            ToastUtil.show("请输入正确的手机号")
            return
        }

        if (binding.codeEt.text.toString().isEmpty()) {
            ToastUtil.show("请输入验证码")
            return
        }

        if (!binding.confirmAgreementCb.isSelected) {
            val dialog = AgreementDialog(this)
            dialog.setListener(object : AgreementDialog.AgreeListener {
                override fun onAgree() {
                    binding.confirmAgreementCb.performClick()
                    // The method is rerun rather than jumping ahead, so validation repeats after
                    // the user agrees.
                    submitPhoneLogin()
                }
            })
            dialog.show()
            return
        }

        showLoading()
        // On success the user info is saved before navigation. Then `nextRoute` is opened and this
        // page is closed through onBackPressed. On error only the loading state is cleared, and
        // the handler returns false to ErrorConsumer.
        ConnectRepository.mobileLogin(
            this,
            binding.phoneEt.text.toString(),
            binding.codeEt.text.toString(),
            areaCode
        )
            .subscribe({ res ->
                LocalUserInfoDto.onSaveUserInfo(res.dataDto)
                hideLoading()
                RouteNavigator.navigate(this@LoginActivity, nextRoute)
                onBackPressed()
            }, ErrorConsumer(object : ErrorHandler {
                override fun handle(error: ApiException): Boolean {
                    hideLoading()
                    return false
                }
            }))
    }

    /** 执行一键登录 */
    private fun oneKeyLogin() {
        showLoading()
        OnKeyLoginUtil.login(this, object : OnKeyLoginUtil.LoginListener {
            override fun onAuthSuccess() {
                hideLoading()
            }

            // Nothing is done here, so the loading indicator from `showLoading` stays as it is.
            override fun onAuthFailed() {
            }

            override fun onLoginComplete() {
                RouteNavigator.navigate(this@LoginActivity, nextRoute)
                onBackPressed()
            }

            override fun onPhoneInfoFailed() {
                // Phone-info failure hides the one-key entry for the rest of this page's life.
                binding.oneLoginTv.isGone = true
                binding.oneLoginIv.isGone = true
                hideLoading()
            }
        })
    }

    /** 发送验证码 */
    private fun sendSmsCode() {
        if (binding.phoneEt.text.toString().isEmpty()) {
            ToastUtil.show("请输入手机号")
            return
        }

        // These are the same phone checks as `submitPhoneLogin`, but there is no code or agreement
        // check, since sending only needs the number.
        if (areaCode == "86" && binding.phoneEt.text.toString().length != 11
        ) {
            ToastUtil.show("请输入正确的手机号")
            return
        }

        showLoading()
        ConnectRepository.sendCode(this, binding.phoneEt.text.toString(), areaCode)
            .subscribe({ res ->
                hideLoading()
                startCountdown()
            }, ErrorConsumer(object : ErrorHandler {
                // Unlike the other handlers, this one shows its own failure toast and returns
                // true.
                override fun handle(error: ApiException): Boolean {
                    hideLoading()
                    ToastUtil.show("验证码发送失败，请尝试其他方式登录")
                    return true
                }
            }))
    }

    /** 开始验证码倒计时 */
    private fun startCountdown() {
        binding.sendCodeTv.isEnabled = false
        binding.sendCodeTv.setTextColorRes(R.color.color_e3e3e3)
        // The interval emits 0 through 59, one per second, starting immediately. 59 - count goes
        // from 59 down to 0. The label reads "重发59s" at once and becomes "发验证码" after 59 seconds,
        // when the button is re-enabled. `autoDisposable` ties the subscription to this activity.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(60)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(HttpHelper.autoDisposable(this))
            .subscribe { count ->
                val currentCount = 59 - count
                if (currentCount <= 0) {
                    binding.sendCodeTv.isEnabled = true
                    binding.sendCodeTv.text = "发验证码"
                    binding.sendCodeTv.setTextColorRes(R.color.color_333)
                } else {
                    binding.sendCodeTv.text = "重发${currentCount}s"
                }
            }
    }


    /** 等待检测社交绑定信息 */
    private fun checkSocialBind(user: SocialInfoBean) {
        showLoading()
        ConnectRepository.isBindMobile(
            this,
            user.socialToken.orDefault(""),
            user.type.orDefault("")
        )
            .subscribe({ res ->
                hideLoading()
                // Only the exact string "1" counts as bound. Any other value sends the user to
                // phone binding with the same `nextRoute`, and this page stays open.
                if (res.dataDto.is_bind == "1") {
                    loginBySocial(user)
                    return@subscribe
                }

                //跳转验证手机绑定
                BindPhoneActivity.start(this, user, nextRoute)
                ToastUtil.show("请绑定手机号")
            }, ErrorConsumer(object : ErrorHandler {
                override fun handle(error: ApiException): Boolean {
                    hideLoading()
                    return false
                }
            }))
    }

    /** 执行社交登录逻辑 */
    private fun loginBySocial(user: SocialInfoBean) {
        showLoading()
        // Blank strings replace a null token or type before the request.
        ConnectRepository.socialLogin(
            this,
            user.socialToken.orDefault(""),
            user.type.orDefault("")
        ).subscribe(
                {
                    // This mirrors phone login: save the user, navigate to `nextRoute`, then
                    // close.
                    LocalUserInfoDto.onSaveUserInfo(it.dataDto)
                    hideLoading()
                    RouteNavigator.navigate(this, nextRoute)
                    onBackPressed()
                },
                ErrorConsumer(object : ErrorHandler {
                    override fun handle(error: ApiException): Boolean {
                        hideLoading()
                        return false
                    }
                })
            )
    }

    /** QQ登录 */
    private fun qqLogin() {
        showLoading()
        val qq = ShareSDK.getPlatform(QQ.NAME)
        qq.setPlatformActionListener(object : PlatformActionListener {
            override fun onCancel(p0: Platform, p1: Int) {
                hideLoading()
                ToastUtil.showOnUi("授权取消")
            }

            override fun onComplete(platform: Platform, p1: Int, p2: HashMap<String, Any>) {
                // Token, id and name are copied into locals before `removeAccount` runs. The block
                // posted with runOnUiThread uses those copies, not platform.db.
                val platformDb = platform.db
                val unionId = platformDb.userId
                val nickName = platformDb.userName
                val accessToken = platformDb.token
                // An empty token aborts the login and removes the account, so the next attempt
                // starts authorization fresh.
                if (accessToken.isNullOrEmpty()) {
                    hideLoading()
                    ToastUtil.showOnUi("QQ授权失败，请使用其他登录方式")

                    platform.removeAccount(true)
                    return
                }

                // The view work and the next request are posted to the UI thread, and toasts use
                // showOnUi. This keeps them working whichever thread delivers the ShareSDK
                // callback.
                runOnUiThread {
                    // "2" is the type tag this page sends for QQ, and WeChat uses "1". It reaches
                    // the server through `isBindMobile` and `socialLogin`.
                    val user = SocialInfoBean("2", unionId)
                    user.qqInfo = QQInfoBean(nickName)

                    checkSocialBind(user)
                }

                platform.removeAccount(true)
            }

            override fun onError(p0: Platform, p1: Int, p2: Throwable) {
                hideLoading()
                // The error is reported with a "qqLogin" tag, and the toast falls back to "授权错误"
                // when the throwable has no message.
                CrashHelper.pushReport(p2, "qqLogin")
                ToastUtil.showOnUi(p2.message.orDefault("授权错误"))
                p2.printStackTrace()
            }
        })
        // This starts the ShareSDK QQ flow, and results arrive only through the listener set
        // above.
        qq.showUser(null)
    }

    /** 微信登录 */
    private fun wechatLogin() {
        showLoading()
        val wechat = ShareSDK.getPlatform(Wechat.NAME)
        wechat.setPlatformActionListener(object : PlatformActionListener {
            override fun onComplete(platform: Platform, p1: Int, p2: HashMap<String, Any>) {
                platform.db.exportData()
                val platformDb = platform.db
                val unionId = platformDb.userId
                val nickName = platformDb.userName
                val accessToken = platformDb.token
                // WeChat follows the same token check, data copy and account removal as QQ. The
                // differences are the "1" type tag and a WxInfoBean for the nickname.
                if (accessToken.isNullOrEmpty()) {
                    hideLoading()
                    ToastUtil.showOnUi("微信授权失败，请使用其他登录方式")
                    platform.removeAccount(true)
                    return
                }

                runOnUiThread {
                    val user = SocialInfoBean("1", unionId)
                    user.wxInfo = WxInfoBean(nickName)

                    checkSocialBind(user)
                }

                platform.removeAccount(true)
            }

            override fun onError(p0: Platform, p1: Int, p2: Throwable) {
                hideLoading()
                CrashHelper.pushReport(p2, "wxLogin")
                ToastUtil.showOnUi(p2.message.orDefault("授权错误"))
                p2.printStackTrace()
            }

            override fun onCancel(p0: Platform, p1: Int) {
                hideLoading()
                ToastUtil.showOnUi("授权取消")
            }
        })

        // This starts the ShareSDK WeChat flow, and results arrive only through the listener set
        // above.
        wechat.showUser(null)
    }
}
