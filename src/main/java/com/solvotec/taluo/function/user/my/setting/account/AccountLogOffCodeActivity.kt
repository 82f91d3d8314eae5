/*
 * Final step of account deletion: it sends an SMS code to the account's phone and, once the code
 * is entered, submits the deletion request. initData loads the user from UserApi.fetchSettings and
 * fills areaCode and mobile, which requestCode and submitCode both use, so taps before that load
 * send empty values. A successful sendCode starts a 60-tick countdown that locks the send button.
 * Completing the code input calls submitCode, which on success opens the completion screen, clears
 * local user info and finishes. The reason id and the remark arrive as intent extras from
 * AccountLogOffActivity.
 */
package com.solvotec.taluo.function.user.my.setting.account

import util.orDefault
import android.content.Context
import android.content.Intent
import com.calrolor.baselib.utils.setTextColorRes
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.UActivityAccountLogoffCodeBinding
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.network.net.HttpHelper
import com.solvotec.taluo.widget.LoadView
import com.tuo.customview.VerificationCodeView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.rong.callkit.R
import java.util.concurrent.TimeUnit
import api.UserApi
import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler
import app.user.api.ConnectRepository
import com.calrolor.baselib.utils.setThrottledClickListener

class AccountLogOffCodeActivity : AppBaseActivity<UActivityAccountLogoffCodeBinding>(com.solvotec.taluo.R.layout.u_activity_account_logoff_code) {
    companion object Launcher {
        fun launch(context: Context?, id: String?, remark: String?) {
            context ?: return
            if (!LocalUserInfoDto.isLoginOrLogin(context)) return
            context.startActivity(
                Intent(context, AccountLogOffCodeActivity::class.java)
                    .putExtra("id", id)
                    .putExtra("remark", remark)
            )
        }
    }

    /**
     * Read lazily from the launch intent and sent unchanged with the report.
     */
    private val accountId: String by lazy { intent.getStringExtra("id") orDefault "" }
    private val remark: String by lazy { intent.getStringExtra("remark") orDefault "" }

    private var areaCode = ""
    private var mobile = ""

    private fun startCountdown() {
        binding.sendCodeTv.isEnabled = false
        binding.sendCodeTv.setTextColorRes(R.color.color_bbbbbb)
        binding.sendCodeTv.setShapeBackgroundColorRes(R.color.color_ededed)

        // interval combined with take(60) emits 0 through 59 one second apart, starting at once,
        // and HttpHelper.autoDisposable is given this activity.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(60)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(HttpHelper.autoDisposable(this))
            .subscribe {
                // Tick 0 shows 59 and tick 59 gives 0, which re-enables the button, so it stays
                // locked for about 59 seconds.
                val countdown = 59 - it
                if (countdown <= 0) {
                    binding.sendCodeTv.isEnabled = true
                    binding.sendCodeTv.text = "发验证码"
                    binding.sendCodeTv.setTextColorRes(R.color.color_333)
                    binding.sendCodeTv.setShapeBackgroundColorRes(R.color.color_00f3b8)
                } else {
                    binding.sendCodeTv.text = "重发验证码($countdown)"
                }
            }
    }

    private fun submitCode(code: String) {
        showLoading()
        UserApi.submitReport(this, mobile, code, accountId, remark)
            .subscribe({ dto ->
                hideLoading()
                AccountLogOffCompleteActivity.start(this)
                // Local user info is cleared only after the server accepts the code; a failed
                // submit only hides the loader and leaves the session in place for another try.
                LocalUserInfoDto.onClearUserInfo()
                finish()
            }, ErrorConsumer(object : ErrorHandler {
                override fun onError(throwable: ApiException): Boolean {
                    hideLoading()
                    return false
                }
            }))
    }

    private fun requestCode() {
        showLoading()
        ConnectRepository
            .sendCode(this, mobile, areaCode)
            .subscribe({ dto ->
                hideLoading()
                startCountdown()
            }, ErrorConsumer(object : ErrorHandler {
                override fun onError(throwable: ApiException): Boolean {
                    hideLoading()
                    return false
                }
            }))
    }

    override fun initData() {
        binding.loadView.showLoading()

        UserApi.fetchSettings(this)
            .subscribe({ dto ->
                val user = dto.dataDto.user
                areaCode = user?.areacode orDefault ""
                mobile = user?.user_mobile orDefault ""
                // phone is only shown in the tip, while mobile (from user_mobile) is the value
                // that sendCode and submitReport receive.
                val phone = user?.mobile orDefault ""
                binding.tipTv.text = "已向 +${areaCode}-${phone} \n发送验证码，请查收并输入验证码"
                binding.loadView.showContent()
            }, ErrorConsumer(binding.loadView))
    }

    override fun initView() {
        binding.sendCodeTv.setThrottledClickListener {
            requestCode()
        }
        binding.codeEt.setInputCompleteListener(object : VerificationCodeView.InputCompleteListener {
            override fun deleteContent() {}

            override fun inputComplete() {
                // Submits only when at least four characters are entered; shorter input on
                // completion is ignored.
                if (binding.codeEt.getInputContent().length >= 4) submitCode(binding.codeEt.getInputContent())
            }

        })
        binding.loadView.setOnStateListener(object : LoadView.OnStateListener {
            override fun onRetry() {
                initData()
            }
        })
    }
}
