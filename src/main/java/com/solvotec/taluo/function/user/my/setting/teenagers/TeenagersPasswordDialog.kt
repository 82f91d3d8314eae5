/*
 * Bottom dialog that collects a four-digit code and hands it to a PasswordListener. It never
 * dismisses itself on confirm and leaves that to the listener. setTitle and setListener return the
 * dialog, so callers chain them before show. The input view's callbacks copy the content on
 * completion and enable the confirm control only at length 4. The confirm handler rejects null,
 * empty or shorter values with a toast before calling the listener.
 */
package com.solvotec.taluo.function.user.my.setting.teenagers

import android.app.Dialog
import android.content.Context
import android.view.View
import com.calrolor.baselib.utils.setTextColorRes
import com.solvotec.taluo.databinding.UDialogTeenagersPasswordBinding
import com.tuo.customview.VerificationCodeView
import ui.dialog.BaseBottomDialog
import io.rong.callkit.R
import util.ToastUtil

class TeenagersPasswordDialog(
    context: Context
) : BaseBottomDialog<UDialogTeenagersPasswordBinding>(context, R.layout.u_dialog_teenagers_password) {

    interface PasswordListener {
        fun onPasswordEntered(dialog: Dialog, txt: String)
    }

    private var listener: PasswordListener? = null
    /**
     * Set only in inputComplete and not cleared by deleteContent; below four characters the
     * confirm control is disabled instead.
     */
    private var inputPassword: String? = null

    fun setListener(l: PasswordListener): TeenagersPasswordDialog {
        listener = l
        return this
    }

    fun setTitle(title: String): TeenagersPasswordDialog {
        binding.d.text = title
        return this
    }

    override fun initView() {
        binding.a.setOnClickListener {
            onCancelClick(it)
        }

        binding.b.setInputCompleteListener(object : VerificationCodeView.InputCompleteListener {
            override fun deleteContent() {
                // Recomputed after each deletion, so going from 4 to 3 digits greys out confirm
                // and disables it.
                binding.c.setShapeBackgroundColorRes(if (binding.b.inputContent.length == 4) R.color.color_00f3b8 else R.color.color_ededed)
                binding.c.setTextColorRes(if (binding.b.inputContent.length == 4) R.color.color_333 else R.color.color_aaaaaa)
                binding.c.isEnabled = binding.b.inputContent.length == 4
            }

            override fun inputComplete() {
                inputPassword = binding.b.inputContent
                binding.c.setShapeBackgroundColorRes(if (binding.b.inputContent.length == 4) R.color.color_00f3b8 else R.color.color_ededed)
                binding.c.setTextColorRes(if (binding.b.inputContent.length == 4) R.color.color_333 else R.color.color_aaaaaa)
                binding.c.isEnabled = binding.b.inputContent.length == 4
            }
        })
        binding.c.setOnClickListener {
            onConfirmClick(it)
        }
    }

    override fun initData() {
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    private fun onConfirmClick(v: View) {
        val p = inputPassword
        if (p.isNullOrEmpty()) {
            ToastUtil.d("请输入密码")
            return
        }
        // A null length counts as 0, so any value under four characters is rejected.
        if ((inputPassword?.length ?: 0) < 4) {
            ToastUtil.d("请输入密码")
            return
        }

        inputPassword?.let {
            listener?.onPasswordEntered(this, it)
        }
    }

}
