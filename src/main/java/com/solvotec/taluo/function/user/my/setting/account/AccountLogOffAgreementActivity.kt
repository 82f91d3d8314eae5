/*
 * Shows the account-deletion agreement and controls entry to the deletion flow. initData fetches
 * settings once, loading url2 into the WebView and keeping url for the separate agreement link.
 * Submitting requires the checkbox to be ticked. requestCancel then asks UserApi.fetchConfig
 * whether deletion is allowed and replaces this screen with either the reason screen or the
 * refusal screen.
 */
package com.solvotec.taluo.function.user.my.setting.account

import util.orDefault
import android.content.Context
import android.content.Intent
import com.calrolor.baselib.utils.configureWebView
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.UActivityAccountLogoffAgreementBinding
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.function.main.web.WebActivity
import com.solvotec.taluo.widget.LoadView
import api.UserApi
import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler
import util.ToastUtil
import com.calrolor.baselib.utils.setThrottledClickListener

class AccountLogOffAgreementActivity : AppBaseActivity<UActivityAccountLogoffAgreementBinding>(R.layout.u_activity_account_logoff_agreement) {
    companion object Launcher {
        fun launch(context: Context?) {
            context ?: return
            // Stops without feedback when isLoginOrLogin returns false, so the screen does not
            // open without it.
            if (!LocalUserInfoDto.isLoginOrLogin(context)) return
            context.startActivity(
                Intent(context, AccountLogOffAgreementActivity::class.java)
            )
        }
    }

    private var agreementUrl: String? = null

    private fun requestCancel() {
        showLoading()
        UserApi.fetchConfig(this)
            .subscribe({ dto ->
                hideLoading()
                // Only the exact string "1" allows deletion; any other value, including null, goes
                // to AccountLogOffNoActivity.
                if (dto.dataDto.candel == "1") {
                    AccountLogOffActivity.Launcher.launch(this)
                } else {
                    AccountLogOffNoActivity.start(this)
                }
                // Finishing in both branches means pressing back on the next screen does not
                // return to the agreement.
                finish()
            }, ErrorConsumer(object : ErrorHandler {
                // On error this only hides the loader, so the user can press submit again; the
                // false it returns goes back to ErrorConsumer.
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
                agreementUrl = dto.dataDto.url
                binding.webView.loadUrl(dto.dataDto.url2 orDefault "")
                binding.loadView.showContent()
            }, ErrorConsumer(binding.loadView))
    }

    override fun initView() {
        // Tapping anywhere on the row toggles the checkbox, and submitTv reads that checkbox as
        // the agreement flag.
        binding.agreeLayout.setOnClickListener {
            binding.agreeCb.setChecked(binding.agreeCb.isChecked.not())
        }
        binding.backIv.setOnClickListener {
            onBackPressed()
        }
        binding.submitTv.setThrottledClickListener {
            if (binding.agreeCb.isChecked.not()) {
                ToastUtil.show("请先阅读并同意协议")
                return@setThrottledClickListener
            }
            requestCancel()
        }

        binding.webView.configureWebView()
        binding.agreementTv.setThrottledClickListener {
            // agreementUrl is still null until initData succeeds, so a tap before then launches
            // WebActivity with null.
            WebActivity.Launcher.launch(this, agreementUrl)
        }
        binding.loadView.setOnStateListener(object : LoadView.OnStateListener {
            override fun onRetry() {
                this@AccountLogOffAgreementActivity.initData()
            }
        })
    }
}
