/*
 * Collects the reason the user wants to delete the account before the verification-code step.
 * initData fetches settings and hands the reasons to a dialog that is built on first use. Picking
 * a reason stores its id in reasonId and shows its text, while the free-text box shows a live
 * character count. The submit button checks both inputs and forwards the id and the typed text to
 * AccountLogOffCodeActivity. The LoadView covers the screen until the settings arrive, and its
 * retry runs initData again.
 */
package com.solvotec.taluo.function.user.my.setting.account

import util.orDefault
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.UActivityAccountLogoffBinding
import com.solvotec.taluo.utils.KeyboardUtils
import com.solvotec.taluo.widget.LoadView
import com.gyf.immersionbar.ImmersionBar
import api.UserApi
import errors.ErrorConsumer
import com.solvotec.taluo.utils.launchActivity
import util.ToastUtil
import com.calrolor.baselib.utils.setThrottledClickListener

class AccountLogOffActivity : AppBaseActivity<UActivityAccountLogoffBinding>(R.layout.u_activity_account_logoff) {
    companion object Launcher {
        fun launch(context: Context?) {
            context ?: return
            context.launchActivity(Intent(context, AccountLogOffActivity::class.java))
        }
    }

    // 注销理由弹窗
    private var reasonId: String? = null
    /**
     * The listener is the only place reasonId is written, so it stays null until the user picks an
     * entry, and submitReason relies on that.
     */
    private val reasonDialog: AccountLogOffReasonDialog by lazy {
        AccountLogOffReasonDialog(this).setListener(object : AccountLogOffReasonDialog.OnReasonSelectedListener {
            override fun onReasonSelected(reasonDto: AccountLogOffDataDto.ReasonDto) {
                reasonId = reasonDto.id
                binding.reasonTv.text = reasonDto.content orDefault ""
            }
        })
    }

    private fun submitReason() {
        // The reason pick is checked before the text, so a user who did neither sees only the
        // first toast.
        if (reasonId.isNullOrEmpty()) {
            ToastUtil.show("请选择一个注销的原因")
            return
        }

        if (binding.contentTv.text.toString().isEmpty()) {
            ToastUtil.show("请输入注销原因")
            return
        }

        // Only the id and the typed text go forward; the reason's content shown in reasonTv is not
        // passed on.
        AccountLogOffCodeActivity.Launcher.launch(this, reasonId, binding.contentTv.text.toString())
    }

    override fun initData() {
        binding.loadView.showLoading()

        UserApi.fetchSettings(this)
            .subscribe({ dto ->
                reasonDialog.showReasons(dto.dataDto.reason)
                binding.loadView.showContent()
            }, ErrorConsumer(binding.loadView))
    }

    override fun initView() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
        binding.smartLayout.resetState()

        binding.reasonTv.setThrottledClickListener {
            // The keyboard is closed first because contentTv may still hold focus when the reason
            // picker opens.
            KeyboardUtils.hideKeyboard(this)
            reasonDialog.show()
        }
        binding.backIv.setOnClickListener {
            onBackPressed()
        }
        binding.submitTv.setThrottledClickListener {
            submitReason()
        }
        binding.loadView.setOnStateListener(object : LoadView.OnStateListener {
            override fun onRetry() {
                this@AccountLogOffActivity.initData()
            }
        })
        binding.contentTv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Counts characters after every edit, so 12 typed characters show "12/500".
                binding.countTv.text = "${s?.toString()?.length orDefault 0}/500"
            }
        })
    }
}
