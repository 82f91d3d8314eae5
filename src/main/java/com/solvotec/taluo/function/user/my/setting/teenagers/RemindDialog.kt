/*
 * Shows a one-time teenager-mode reminder as one step of a chain. start stores the chain, then
 * either shows the dialog or passes straight to the next step. The reminder appears only when no
 * teenager password is cached and no reminder date has been recorded. Showing records the current
 * date, so the reminder is not shown again. Whichever way the dialog is dismissed, the dismiss
 * listener calls next, so the chain continues after the user leaves the dialog.
 */
package com.solvotec.taluo.function.user.my.setting.teenagers

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.solvotec.taluo.databinding.UDialogTeenagersRemindBinding
import com.solvotec.taluo.utils.AppUtils
import com.solvotec.taluo.utils.KvCache
import ui.dialog.BaseBottomDialog
import chain.Chain
import chain.ChainHandler as Interceptor
import io.rong.callkit.R
import com.calrolor.baselib.utils.setThrottledClickListener as clickNoRepeat

/**
 * 决策弹框
 */
class RemindDialog(
    private val activity: AppCompatActivity
) : BaseBottomDialog<UDialogTeenagersRemindBinding>(activity, R.layout.u_dialog_teenagers_remind), Interceptor {

    /**
     * Kept from start so the dismiss listener can resume the chain; while it is null, a dismissal
     * advances nothing.
     */
    private var chain: Chain? = null

    init {
        initBottomDialog()
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    private fun onDismissed(di: DialogInterface) {
        chain?.next()
    }

    private fun shouldRemind(): Boolean {
        // 已设置青少年密码则不提醒
        val password = KvCache.getString("TEENAGERS_PASSWORD")
        if (!password.isNullOrEmpty()) {
            return false
        }

        // 计算是否之前已提醒过
        val savedDate = KvCache.getString("teenagers_remind_time");
        // Any stored value counts, so the saved date itself is never compared with today.
        return if (savedDate.isNullOrEmpty()) {
            true
        } else {
            // 曾经提醒过，不再提醒
            false
        }
    }

    override fun start(chain: Chain) {
        this.chain = chain

        if (shouldRemind()) {
            show()
        } else {
            this.chain?.next()
        }
    }

    override fun close() {
        dismiss()
    }

    override fun initView() {
        binding.a.setOnClickListener {
            onCancelClick(it)
        }
        binding.c.clickNoRepeat {
            dismiss()
            // Dismissing first also fires onDismissed, so the chain advances as the settings
            // screen opens.
            TeenagersActivity.start(context)
        }
        setOnDismissListener {
            onDismissed(it)
        }

        // 生命周期绑定
        attachLifecycle(activity)
    }

    override fun initData() {
    }

    override fun show() {
        // Written before showing, so a later shouldRemind returns false even if this display is
        // dismissed at once.
        KvCache.putString("teenagers_remind_time", AppUtils.getCurrentDate())

        super.show()
    }

}
