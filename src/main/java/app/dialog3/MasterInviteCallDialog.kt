/*
 * Top-positioned bottom dialog telling the user that a master has invited them to a call.
 * bindInvite stores the master id and fills the avatar, description, title and button text. The
 * reject button then opens a CallConfirmDialog for that master and closes this dialog, while
 * accept only closes it.
 */
package app.dialog3

import androidx.appcompat.app.AppCompatActivity
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UDialogMasterInviteCallBinding
import com.solvotec.taluo.function.im.bean.MasterInviteCallBean
import com.solvotec.taluo.function.user.consult.dialog.CallConfirmDialog
import com.solvotec.taluo.utils.loadImage
import com.calrolor.baselib.utils.setThrottledClickListener as onClick
import util.orDefault
import util.toIntOrDefault
import ui.dialog.BaseBottomDialog

class MasterInviteCallDialog(val activity: AppCompatActivity) : BaseBottomDialog<UDialogMasterInviteCallBinding>(activity, R.layout.u_dialog_master_invite_call) {

    init {
        // Gravity.TOP
        setGravity(48)
    }

    override fun initView() {
        binding.acceptButton.onClick { dismiss() }
        binding.rejectButton.onClick {
            // masterId holds whatever bindInvite stored last, so without a bindInvite call first,
            // the confirm dialog gets null.
            CallConfirmDialog(activity, activity).setMasterId(masterId)
                .setFallbackEnabled(false)
                .setConsultEnabled(false)
                .setLoadingVisible(false)
                .show()
            dismiss()
        }
    }

    override fun initData() {
    }

    private var masterId: String? = null

    fun bindInvite(bean: MasterInviteCallBean): MasterInviteCallDialog {
        masterId = bean.masterid
        binding.masterAvatar.loadImage(bean.headpic, 56.0f, 56.0f, true)
        binding.descriptionText.setText("${bean.mastername.orDefault("")}邀请你连麦")
        binding.titleText.setText(
            if (bean.freetime.toIntOrDefault(0) > 0) {
                "首次免费享受${bean.freetime.orDefault("")}分钟连麦体验"
            } else {
                "1v1私密连麦，沟通更方便"
            }
        )
        binding.rejectButton.setText(
            if (bean.freetime.toIntOrDefault(0) > 0) {
                "免费连麦"
            } else {
                "立即连麦"
            }
        )
        return this
    }
}
