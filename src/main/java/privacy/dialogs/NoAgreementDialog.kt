/*
 * Shown when the user declines the agreements: explains that the service needs them and offers to
 * exit the app or go back.
 */
package privacy.dialogs

import android.content.Context
import android.view.View
import com.solvotec.taluo.databinding.DialogNoAgreeConfirmBinding
import com.solvotec.taluo.utils.AppUtils
import io.rong.imkit.R
import ui.dialog.BaseBottomDialog

class NoAgreementDialog(context: Context) : BaseBottomDialog<DialogNoAgreeConfirmBinding>(context, R.layout.dialog_no_agree_confirm) {

    override fun initData() {}

    override fun initView() {
        binding!!.content.text = "您确定退出App吗？\n 继续使用" + context.resources.getString(R.string.app_name) + "产品提供的服务需要您已阅读并同意相关服务条款。"
        binding!!.cancelButton.text = "退出${context.resources.getString(R.string.app_name)}"
        // The cancel button, labelled as exit, quits the app; confirm only dismisses this dialog.
        binding!!.cancelButton.setOnClickListener { exitApp(it) }
        binding!!.confirmButton.setOnClickListener { onContinue(it) }
    }

    private fun onContinue(view: View) {
        dismiss()
    }

    private fun exitApp(view: View) {
        AppUtils.exitApp()
    }
}
