/*
 * Bottom dialog whose content comes entirely from its layout; its only behaviour is closing on the
 * confirm button.
 */
package dialog

import android.content.Context
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UDialogSignSharePrizeBinding
import ui.dialog.BaseBottomDialog

/**
 * 分享奖励弹框: tells that the share task is done.
 */
class ShareRewardDialog(context: Context) :
    BaseBottomDialog<UDialogSignSharePrizeBinding>(context, R.layout.u_dialog_sign_share_prize) {

    override fun initView() {
        binding.confirmTv.setOnClickListener { dismiss() }
    }

    /**
     * Nothing to load: the layout already holds every text.
     */
    override fun initData() {
    }
}
