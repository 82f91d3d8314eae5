/*
 * Screen that turns teenager protection on or off by storing or removing a four-digit password in
 * KvCache, under the same key RemindDialog checks. initData reads that key into password and
 * redraws the toggle. The click handler chooses setup when no password is stored and verification
 * otherwise. Setup runs through TeenagersPasswordDialog in two steps: the first entry is held in
 * newPassword, and togglePasswordMode calls itself to ask for confirmation. Each successful path
 * ends with initData, so the labels and colors follow the stored state.
 */
package com.solvotec.taluo.function.user.my.setting.teenagers

import android.app.Dialog
import android.content.Context
import android.content.Intent
import com.calrolor.baselib.utils.setTextColorRes
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.UActivityTeenagersBinding
import com.solvotec.taluo.utils.KvCache
import io.rong.callkit.R
import util.ToastUtil
import com.calrolor.baselib.utils.setThrottledClickListener as clickNoRepeat

class TeenagersActivity : AppBaseActivity<UActivityTeenagersBinding>(R.layout.u_activity_teenagers) {

    /**
     * Cached copy of the stored value, refreshed by initData; the click handler branches on it, so
     * initData must run after any write to the key.
     */
    private var password: String? = null  // 已经存在的密码
    private var newPassword: String = ""  // 需要设置的新密码

    companion object Navigator {
        fun start(context: Context?) {
            val c = context ?: return
            c.startActivity(Intent(c, TeenagersActivity::class.java))
        }
    }

    private fun showVerifyDialog() {
        TeenagersPasswordDialog(this)
            .setTitle("输入设置的四位保护密码")
            .setListener(object : TeenagersPasswordDialog.PasswordListener {
                override fun onPasswordEntered(dialog: Dialog, txt: String) {
                    // A wrong entry only toasts and leaves the dialog open for another try; a
                    // match removes the key, which turns protection off.
                    if (txt != password) {
                        ToastUtil.d("密码错误")
                    } else {
                        // 清除密码
                        KvCache.remove("TEENAGERS_PASSWORD")
                        dialog.dismiss()
                        initData()
                    }
                }

            }).show()
    }

    private fun togglePasswordMode() {
        // Empty newPassword means the first entry. Once it is stored, the recursive call takes the
        // else branch to confirm. Example: entering 1234 sets newPassword; confirming with 1234
        // saves it, while 1235 toasts and keeps the dialog open.
        if (newPassword.isEmpty()) {
            TeenagersPasswordDialog(this)
                .setTitle("设置四位保护密码")
                .setListener(object : TeenagersPasswordDialog.PasswordListener {
                    override fun onPasswordEntered(dialog: Dialog, txt: String) {
                        // 再次输入
                        newPassword = txt
                        dialog.dismiss()
                        togglePasswordMode()
                    }

                }).show()
        } else {
            TeenagersPasswordDialog(this)
                .setTitle("确认四位保护密码")
                .setListener(object : TeenagersPasswordDialog.PasswordListener {
                    override fun onPasswordEntered(dialog: Dialog, txt: String) {
                        if (txt != newPassword) {
                            ToastUtil.d("两次密码不一致!")
                        } else {
                            // 保存密码
                            KvCache.putString("TEENAGERS_PASSWORD", txt)
                            // Cleared so the next setup starts again at the first-entry step.
                            newPassword = ""
                            dialog.dismiss()

                            // 刷新到界面
                            initData()
                        }
                    }

                }).show()
        }
    }

    override fun initData() {
        password = KvCache.getString("TEENAGERS_PASSWORD")
        binding.d.text =
            if (password.isNullOrEmpty()) {
                "开启青少年模式"
            } else {
                "关闭青少年模式"
            }
        binding.d.setTextColorRes(
            if (password.isNullOrEmpty()) {
                R.color.color_333
            } else {
                R.color.color_fff
            }
        )
        binding.d.setShapeBackgroundColorRes(if (password.isNullOrEmpty()) R.color.color_00f3b8 else R.color.color_ff1313)
        binding.g.text = if (password.isNullOrEmpty()) "青少年保护模式" else "已开启青少年保护模式"
    }

    override fun initView() {
        binding.d.clickNoRepeat {
            if (password.isNullOrEmpty()) {
                togglePasswordMode()
            } else {
                showVerifyDialog()
            }
        }
    }

}
