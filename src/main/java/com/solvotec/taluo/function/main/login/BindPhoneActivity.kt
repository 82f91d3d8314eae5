/*
 * Binds a social-login account to a mobile number by collecting the phone number, area code and
 * SMS code. `start` puts the social info and an optional next route into the intent as JSON, and
 * two lazy properties read them back, giving null when the extra is empty or cannot be parsed.
 * `initData` closes the screen unless the social info has both a token and a type. The send button
 * asks for a code and then runs a 60-tick countdown. The bind button needs both fields filled and
 * the agreement checkbox selected; it then saves the returned user info, finishes `LoginActivity`,
 * navigates to `nextRoute` and goes back.
 */
package com.solvotec.taluo.function.main.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher

import androidx.activity.result.contract.ActivityResultContracts

import com.calrolor.baselib.route.AppRouteBean
import com.calrolor.baselib.utils.setTextColorRes
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.UActivityBindPhoneBinding
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.network.net.HttpHelper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.rong.callkit.R

import java.util.concurrent.TimeUnit

import privacy.dialogs.AgreementDialog

import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler

import app.user.api.ConnectRepository

import manager.ActivityTracker

import util.ToastUtil
import com.calrolor.baselib.utils.setThrottledClickListener as clicked
import util.orDefault

import router.RouteNavigator

import json.JsonUtil
import com.solvotec.taluo.utils.launchSafely

class BindPhoneActivity : AppBaseActivity<UActivityBindPhoneBinding>(R.layout.u_activity_bind_phone) {

    companion object Navigator {
        /**
         * Only JSON text is passed in the extras. When `nextRoute` is null, the "next_url" extra
         * is null, and the lazy reader below treats that the same as an empty extra.
         */
        fun start(context: Context, socialInfo: SocialInfoBean, nextRoute: AppRouteBean?) {
            val intent = Intent(context, BindPhoneActivity::class.java)
            intent.putExtra("data", JsonUtil.toJson(socialInfo))
            intent.putExtra("next_url", nextRoute?.let { JsonUtil.toJson(it) })
            context.startActivity(intent)
        }
    }

    /**
     * This is parsed once, on first access. An empty extra and a Gson failure both give null, and
     * `initData` treats null as an expired authorization.
     */
    private val socialInfo by lazy {
        val data = intent.getStringExtra("data")
        if (data.isNullOrEmpty()) {
            null
        } else {
            try {
                JsonUtil.gson.fromJson(data, SocialInfoBean::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
    /**
     * The launcher is registered while the field is initialized, because
     * `registerForActivityResult` must be called before the activity reaches STARTED.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.data != null && it.resultCode == Activity.RESULT_OK) {
                // If "response_data" is missing, `orDefault` keeps "86". For example, a returned
                // "852" sets `areaCode` to "852" and the label to "+852".
                areaCode = it.data?.getStringExtra("response_data").orDefault("86")
                binding.textViewSecond.text = "+$areaCode"
            }
        }
    /**
     * `areaCode` is read by both the send-code and bind requests, so whatever the picker last
     * returned applies to both calls.
     */
    private var areaCode = "86"
    /**
     * A null route is handed to RouteNavigator.navigate as it is after a successful bind.
     */
    private val nextRoute by lazy {
        val data = intent.getStringExtra("next_url")
        if (data.isNullOrEmpty()) {
            null
        } else {
            try {
                JsonUtil.gson.fromJson(data, AppRouteBean::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Returns early only when `socialInfo` exists and has a non-empty token and type. Any other
     * case shows a toast and leaves the screen.
     */
    override fun initData() {
        if (socialInfo != null && !socialInfo?.socialToken.isNullOrEmpty() &&
            !socialInfo?.type.isNullOrEmpty()
        ) {
            return
        }
        ToastUtil.show("授权登录失效，请重试")
        onBackPressed()
    }

    override fun initView() {
        binding.imageView.setOnClickListener { onBackPressed() }
        binding.textViewSecond.clicked {
            resultLauncher.launchSafely(this, Intent(this, SelectAreaCodeActivity::class.java))
        }
        binding.textViewLabel.clicked {
            // Only emptiness is checked here. Any format check on the number is left to
            // `sendCode`.
            if (binding.editText.text.toString().isEmpty()) {
                ToastUtil.show("请输入手机号")
                return@clicked
            }
            // Every `showLoading` is paired with `hideLoading` in both the success and the error
            // branch, so the loader is cleared either way.
            showLoading()
            ConnectRepository.sendCode(
                this,
                binding.editText.text.toString(),
                areaCode
            ).subscribe({
                hideLoading()
                // The countdown starts only after the request succeeds. A failed send leaves the
                // button enabled for another try.
                countdown()
            }, ErrorConsumer(object : ErrorHandler {
                override fun handle(throwable: ApiException): Boolean {
                    hideLoading()
                    return false
                }
            }))
        }
        binding.shapeTextView.clicked {
            if (binding.editText.text.toString().isEmpty()) {
                ToastUtil.show("请输入手机号")
                return@clicked
            }
            if (binding.shapeEditText.text.toString().isEmpty()) {
                ToastUtil.show("请输入验证码")
                return@clicked
            }
            // The bind check reads `isSelected` on `imageViewClear`. If it is unselected, the
            // dialog's `onAgree` only clicks the checkbox, so the user must tap bind again to send
            // the request.
            if (!binding.imageViewClear.isSelected) {
                AgreementDialog(this).apply {
                    setListener(object : AgreementDialog.AgreeListener {
                        override fun onAgree() {
                            binding.imageViewClear.performClick()
                        }
                    })
                }.show()
                return@clicked
            }
            showLoading()
            ConnectRepository.socialBindMobile(
                this,
                socialInfo,
                binding.editText.text.toString(),
                binding.shapeEditText.text.toString(),
                areaCode
            ).subscribe({
                // User info is saved before `LoginActivity` is finished and before navigating to
                // `nextRoute`; after that this screen backs out.
                LocalUserInfoDto.onSaveUserInfo(it.dataDto)
                hideLoading()
                ActivityTracker.getInstance().finishActivity(LoginActivity::class.java)
                RouteNavigator.navigate(this, nextRoute)
                onBackPressed()
            }, ErrorConsumer(object : ErrorHandler {
                override fun handle(throwable: ApiException): Boolean {
                    hideLoading()
                    return false
                }
            }))
        }
        // Both watchers call `changed()`, so the bind button's state is recomputed after every
        // edit in either field.
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                changed()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, before: Int) {
            }
        })
        binding.shapeEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                changed()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, before: Int) {
            }
        })
        // The checkbox imageViewClear holds its state in isSelected, and the bind check above reads that same
        // flag.
        LoginAgreementHelper.setupUserAgreement(binding.textViewFirst, binding.imageViewClear)
        // Tapping the wider area linearLayout toggles the checkbox through its own click handler.
        binding.linearLayout.setOnClickListener {
            binding.imageViewClear.performClick()
        }
    }

    /**
     * The button is enabled with the highlight colours only when both fields are non-empty,
     * otherwise it is disabled and greyed. The click handler above still checks both fields again.
     */
    private fun changed() {
        if (binding.editText.text.toString().isNotEmpty() && binding.shapeEditText.text.toString().isNotEmpty()) {
            binding.shapeTextView.isEnabled = true
            binding.shapeTextView.setTextColorRes(R.color.color_333)
            binding.shapeTextView.setShapeBackgroundColorRes(R.color.color_00f3b8)
        } else {
            binding.shapeTextView.isEnabled = false
            binding.shapeTextView.setTextColorRes(R.color.color_999)
            binding.shapeTextView.setShapeBackgroundColorRes(R.color.color_dddddd)
        }
    }

    /**
     * `interval(0, 1s).take(60)` emits ticks 0 to 59, the first one immediately. The subscription
     * is tied to this activity through `HttpHelper.autoDisposable`.
     */
    private fun countdown() {
        binding.textViewLabel.isEnabled = false
        binding.textViewLabel.setTextColorRes(R.color.color_666)
        Observable.interval(0, 1, TimeUnit.SECONDS).take(60).observeOn(AndroidSchedulers.mainThread())
            .`as`(HttpHelper.autoDisposable(this))
            .subscribe {
                // Tick 0 gives t = 59 and shows "重发59s". Tick 59 gives t = 0, which re-enables the
                // label with its original text, so the label stays locked for about 59 seconds.
                val t = 59 - it
                if (t <= 0) {
                    binding.textViewLabel.isEnabled = true
                    binding.textViewLabel.text = "发验证码"
                    binding.textViewLabel.setTextColorRes(R.color.color_333)
                } else {
                    binding.textViewLabel.text = "重发${t}s"
                }
            }
    }
}
