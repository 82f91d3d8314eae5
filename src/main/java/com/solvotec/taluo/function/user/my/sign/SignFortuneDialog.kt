/*
 * Fills a bottom-sheet dialog with one sign-in card from a SignDto and adds a consult button that
 * opens either a web page or a routed screen. setSignData binds the text and stores the button
 * URL, and the consult click wired in initView reads that URL only when tapped, so whichever URL
 * setSignData stored last is the one used.
 */
package com.solvotec.taluo.function.user.my.sign

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UDialogSignFortuneBinding
import com.solvotec.taluo.function.main.web.WebActivity
import com.solvotec.taluo.utils.loadImage
import ui.dialog.BaseBottomDialog
import app.router.AppRouter
import com.calrolor.baselib.utils.setThrottledClickListener
import util.StringUtils

class SignFortuneDialog(context: Context) :
    BaseBottomDialog<UDialogSignFortuneBinding>(context, R.layout.u_dialog_sign_fortune) {

    /**
     * Only setSignData sets this; a null or empty value makes the consult button route to
     * "u_master" instead of opening a web page.
     */
    private var buttonUrl: String? = null

    override fun initData() {
    }

    override fun initView() {
        // LinkMovementMethod lets clickable spans in the slogan and argot text respond to taps,
        // and the transparent highlight hides the colour flash on tap.
        binding.tvSlogan.movementMethod = LinkMovementMethod.getInstance()
        binding.tvSlogan.highlightColor = Color.TRANSPARENT
        binding.tvArgot.movementMethod = LinkMovementMethod.getInstance()
        binding.tvArgot.highlightColor = Color.TRANSPARENT

        binding.btnClose.setOnClickListener { dismiss() }

        binding.btnConsult.setThrottledClickListener {
            if (buttonUrl.isNullOrEmpty()) {
                AppRouter.route(context, "u_master")
            } else {
                WebActivity.launch(context, buttonUrl)
            }
            // Runs after either branch, so the dialog closes once navigation has been started.
            dismiss()
        }
    }

    fun setSignData(dto: SignDto?): SignFortuneDialog {
        if (dto == null) return this
        // 用户头像
        binding.ivAvatar.loadImage(dto.headpic, 32f, 32f, true)
        // 昵称
        binding.tvNickname.text = StringUtils.orDefault(dto.nickname, "")
        // 卡片内容
        binding.tvToday.text = StringUtils.orDefault(dto.card?.today, "")
        binding.tvTitle.text = StringUtils.orDefault(dto.card?.title, "")
        // Only face "1" and "2" set the yi, ji, face, slogan and argot views; any other value,
        // including a null card, leaves them as they were.
        if (dto.card?.face == "1") {
            // 正位
            binding.tvYi.text = StringUtils.orDefault(dto.card?.yi, "")
            binding.tvJi.text = StringUtils.orDefault(dto.card?.ji, "")
            binding.tvFace.text = "正位"
            binding.tvSlogan.text = StringUtils.orDefault(dto.card?.slogan, "")
            binding.tvArgot.text = StringUtils.orDefault(dto.card?.argot, "")
        } else if (dto.card?.face == "2") {
            // 逆位
            binding.tvYi.text = StringUtils.orDefault(dto.card?.yi_inverse, "")
            binding.tvJi.text = StringUtils.orDefault(dto.card?.ji_inverse, "")
            binding.tvFace.text = "逆位"
            binding.tvSlogan.text = StringUtils.orDefault(dto.card?.slogan_inverse, "")
            binding.tvArgot.text = StringUtils.orDefault(dto.card?.argot_inverse, "")
        }
        // 按钮内容
        binding.tvConsultNum.text = StringUtils.orDefault(dto.card?.button_num, "") + "人在咨询"
        buttonUrl = dto.card?.button_url

        return this
    }
}
