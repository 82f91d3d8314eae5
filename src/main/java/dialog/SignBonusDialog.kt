/*
 * Bottom dialog. setSignData stores the sign data that the confirm button reads when tapped, and
 * it also sets the day count and whether the button shows.
 */
package dialog

import android.content.Context
import android.view.View
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UDialogSignPrizeBinding
import com.solvotec.taluo.function.main.web.WebActivity
import com.solvotec.taluo.function.user.my.sign.SignDto
import ui.dialog.BaseBottomDialog

/**
 * 连续签到7天奖励弹框: the button opens the sign-in draw page (SignDto.drawurl); without one it is
 * hidden.
 */
class SignBonusDialog(context: Context) :
    BaseBottomDialog<UDialogSignPrizeBinding>(context, R.layout.u_dialog_sign_prize) {

    private var signData: SignDto? = null

    override fun initView() {
        binding.closeIv.setImageResource(R.drawable.u_ic_consult_white_close)
        binding.closeIv.setOnClickListener { dismiss() }
        binding.confirmTv.setOnClickListener {
            // If setSignData never ran, the url passed is null, and the button has not been
            // hidden.
            WebActivity.start(context, "抽奖", signData?.drawurl)
            dismiss()
        }
    }

    override fun initData() {
    }

    fun setSignData(data: SignDto?): SignBonusDialog {
        signData = data
        // For example, sign_day "7" shows 已连续签到7天, and null data shows 已连续签到天.
        binding.contentTv.text = "已连续签到${data?.sign_day.orEmpty()}天"
        binding.confirmTv.visibility = if (data?.drawurl.isNullOrEmpty()) View.GONE else View.VISIBLE
        return this
    }
}
