/*
 * Shows a confirmation screen after an aftercare request is submitted, with a contact's avatar, a
 * tip text and a button that copies the contact's cardname and opens WeChat. A caller passes the
 * contact through start, which serializes it to JSON in the "data" extra. The contact property
 * parses that JSON back once, on first use. Both initData and the copy handler read that one
 * parsed value.
 */
package com.solvotec.taluo.function.user.my.aftercare

import android.content.Context
import android.content.Intent
import android.view.View
import com.calrolor.baselib.utils.setDefaultThrottledClickListener
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.UActivityApplyAftercareSubmitSuccessBinding
import com.solvotec.taluo.utils.loadImage
import util.ToastUtil
import util.orDefault
import app.router.AppRouter
import androidutil.AppInfoUtil
import json.JsonUtil

class ApplyAftercareSubmitSuccessActivity :
    AppBaseActivity<UActivityApplyAftercareSubmitSuccessBinding>(R.layout.u_activity_apply_aftercare_submit_success) {

    companion object Launcher {
        fun start(context: Context, dto: ApplyAftercareDto.ContactDto?) {
            context.startActivity(
                Intent(context, ApplyAftercareSubmitSuccessActivity::class.java).apply {
                    // A null dto stores a null extra, which contact treats the same as an empty
                    // string and resolves to null.
                    putExtra("data", if (dto == null) null else JsonUtil.toJson(dto))
                }
            )
        }
    }

    private val contact by lazy {
        val json = intent.getStringExtra("data")
        if (json.isNullOrEmpty()) {
            null
        } else {
            // A parse failure is printed and yields null, so a bad extra leaves the screen up
            // instead of crashing it.
            try {
                JsonUtil.fromJson(json, ApplyAftercareDto.ContactDto::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    override fun initView() {
        binding.backButton.setOnClickListener(this::onBackClick)
        binding.copyButton.setDefaultThrottledClickListener(this::onCopyWechatClick)
    }

    override fun initData() {
        // Without a contact, the avatar and tip text keep whatever the layout defines.
        val contact = contact ?: return

        binding.avatarImage.loadImage(contact.imgurl, 126f, 126f)
        binding.tipText.text =
            "平台客服正在快马加鞭确认信息，请保持预留联系方式畅通，我们将尽快与您联系，若有疑问，可以添加平台专属顾问为您服务"
    }

    private fun onCopyWechatClick(view: View) {
        AppInfoUtil.copyText(
            view.context,
            contact?.cardname.orDefault(""),
            contact?.cardname.orDefault("")
        )
        AppRouter.openWechat(view.context)
        ToastUtil.showToast("微信号已复制")
    }

    private fun onBackClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

}
