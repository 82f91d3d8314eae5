/*
 * Bottom dialog showing a fixed tip about keeping the profile complete. Its width is 70% of the
 * screen, and a tap on the title view closes it.
 */
package app.dialog4

import util.ScreenUtil
import android.content.Context
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.MDialogEditCompleteTipBinding
import ui.dialog.BaseBottomDialog
import com.calrolor.baselib.utils.setThrottledClickListener as onClick

class EditCompleteTipDialog(context: Context) :
    BaseBottomDialog<MDialogEditCompleteTipBinding>(context, R.layout.m_dialog_edit_complete_tip) {

    init {
        // The width is truncated to an int. For example, a 1080 px wide screen gives 756 px.
        setDialogWidth((ScreenUtil.getScreenWidth(context) * 0.7f).toInt())
    }

    override fun initView() {
        binding.titleView.onClick {
            dismiss()
        }

        binding.actionView.text = "— 资料完整可获得曝光 —"

        binding.messageView.text =
            "1、保持个人资料的完整，可有效帮助您的接单率提升，还可额外获得系统推荐与更多曝光获得流量；\n\n2、若资料完整度低于80%，您将在达人列表等页面被系统隐藏无法获得更多曝光。"
    }

    override fun initData() {
    }
}
