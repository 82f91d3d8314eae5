/*
 * Shows the user's real-name verification status and lets a user who has not passed submit a name
 * and ID number. initData and the load view's reload both call loadStatus, which fetches the
 * record and hands it to bindStatus. bindStatus chooses one of two view stubs by status, inflating
 * and filling it only the first time. A submit goes through submitRealName, and on success
 * onSubmitSuccess puts the load view back into loading and fetches the status again, so the screen
 * can switch to the passed state.
 */
package com.solvotec.taluo.function.user.my.setting.authentication

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import api.UserApi

import com.jalriren.libx.widget.shape.ShapeTextView
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.UActivityRealNameAuthenticationBinding
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.network.net.BaseResDto
import com.solvotec.taluo.widget.LoadView

import io.reactivex.functions.Consumer

import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler

import util.StringUtils
import util.ToastUtil
import com.calrolor.baselib.utils.setThrottledClickListener as setOnClick

class RealNameAuthenticationActivity :
    AppBaseActivity<UActivityRealNameAuthenticationBinding>(R.layout.u_activity_real_name_authentication) {

    companion object {
        fun start(context: Context) {
            // Returns without opening the screen whenever isLoginOrLogin returns false.
            if (!LocalUserInfoDto.isLoginOrLogin(context)) {
                return
            }
            context.startActivity(Intent(context, RealNameAuthenticationActivity::class.java))
        }
    }

    override fun initView() {
        // Reload from the load view repeats the same fetch as initData, so a failed load can be
        // retried in place.
        binding.loadView.setOnStateListener(object : LoadView.OnStateListener {
            override fun onReload() {
                loadStatus()
            }
        })
    }

    override fun initData() {
        loadStatus()
    }

    private fun loadStatus() {
        UserApi.getRealNameInfo(this)
            .subscribe(Consumer {
                // Content is shown only after bindStatus has inflated and filled a stub, so the
                // user never sees an empty page on success.
                bindStatus(it.getDataDto())
                binding.loadView.showContent()
            }, ErrorConsumer(object : ErrorHandler {
                override fun onError(throwable: ApiException): Boolean {
                    binding.loadView.showError(throwable)
                    return false
                }
            }))
    }

    /**
     * 展示成功认证后的状态
     */
    private fun showPassedState(data: RealNameAuthenticationDto) {
        // These views exist only after the passed-state stub is inflated. A missing status or
        // close view stops all binding, while the name and ID views are optional through safe
        // calls.
        val tvAuthenticationPassedStatus = findViewById<TextView>(R.id.tvAuthenticationPassedStatus)
            ?: return
        val stvClose = findViewById<ShapeTextView>(R.id.stvClose)
            ?: return
        val tvAuthenticationPassedUserName = findViewById<TextView>(R.id.tvAuthenticationPassedUserName)
        val tvAuthenticationPassedIdCard = findViewById<TextView>(R.id.tvAuthenticationPassedIdCard)
        // orDefault shows an empty text for a null field instead of leaving the view unset.
        tvAuthenticationPassedStatus.text = StringUtils.orDefault(data.tips, "")
        tvAuthenticationPassedUserName?.text = StringUtils.orDefault(data.name, "")
        tvAuthenticationPassedIdCard?.text = StringUtils.orDefault(data.card, "")
        stvClose.setOnClickListener { onCloseClick(it) }
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    /**
     * 展示未通过认证时的输入框
     */
    private fun showEditForm(data: RealNameAuthenticationDto) {
        val tvEditTitle = findViewById<TextView>(R.id.tvEditTitle)
            ?: return
        val tvEditSubTitle = findViewById<TextView>(R.id.tvEditSubTitle)
            ?: return
        val nameInputEt = findViewById<EditText>(R.id.etRealName)
            ?: return
        val cardInputEt = findViewById<EditText>(R.id.etIdNumber)
            ?: return
        val stvSubmit = findViewById<ShapeTextView>(R.id.stvSubmit)
            ?: return
        tvEditTitle.text = StringUtils.orDefault(data.notice, "")
        tvEditSubTitle.text = StringUtils.orDefault(data.tips, "")
        nameInputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Both watchers apply the same rule. The button is fully opaque only when both
                // fields have text, otherwise half transparent. Alpha only dims it, so clicks
                // still reach the handler below.
                stvSubmit.alpha = when {
                    nameInputEt.text.isNotEmpty() && cardInputEt.text.isNotEmpty() -> 1f
                    else -> 0.5f
                }
            }
        })
        cardInputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                stvSubmit.alpha = when {
                    nameInputEt.text.isNotEmpty() && cardInputEt.text.isNotEmpty() -> 1f
                    else -> 0.5f
                }
            }
        })
        stvSubmit.setOnClick {
            // The name is checked before the card, so with both fields empty only the name prompt
            // appears.
            if (nameInputEt.text.isEmpty()) {
                ToastUtil.show("请输入真实姓名")
                return@setOnClick
            }
            if (cardInputEt.text.isEmpty()) {
                ToastUtil.show("请输入身份证号")
                return@setOnClick
            }
            submitRealName(nameInputEt.text.toString(), cardInputEt.text.toString())
        }
    }

    private fun bindStatus(data: RealNameAuthenticationDto) {
        // "1" means the authentication has passed
        if (data.status == "1") {
            // Each stub is inflated and bound only once. A later reload with the same status keeps
            // the text from the first bind.
            if (!binding.viewStubProxy.isInflated()) {
                binding.viewStubProxy.getViewStub()?.inflate()
                showPassedState(data)
            }
            // Runs on every passed status, even when the stub was already inflated, so llContent
            // stays hidden after each reload.
            findViewById<View>(R.id.llContent)?.visibility = View.GONE
        } else {
            // Any status other than "1", including null, leads to the edit form.
            if (!binding.viewStubProxyAlt.isInflated()) {
                binding.viewStubProxyAlt.getViewStub()?.inflate()
                showEditForm(data)
            }
        }
    }

    private fun submitRealName(name: String, card: String) {
        // The loading indicator stays up until either onSubmitSuccess or the error handler hides
        // it.
        showLoading()
        UserApi.submitIdentity(this, name, card)
            .subscribe(Consumer { onSubmitSuccess(it) }, ErrorConsumer(object : ErrorHandler {
                override fun onError(throwable: ApiException): Boolean {
                    hideLoading()
                    return false
                }
            }))
    }

    private fun onSubmitSuccess(it: BaseResDto<*>) {
        ToastUtil.show("认证成功")
        hideLoading()
        // After a successful submit the status is fetched again, so bindStatus can inflate the
        // passed state if the server now reports "1".
        binding.loadView.showLoading()
        loadStatus()
    }
}
