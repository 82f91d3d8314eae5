/*
 * Shows an end-of-call order summary in a bottom dialog. A caller fills three text fields through
 * setOrderInfo, which returns the dialog so a show call can follow, and the close button dismisses
 * it.
 */
package app.dialog3

import android.content.Context
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UDialogCallEndOrderInfoBinding
import com.calrolor.baselib.utils.setThrottledClickListener as onClick
import util.orDefault
import ui.dialog.BaseBottomDialog

class CallEndOrderDialog(context: Context) : BaseBottomDialog<UDialogCallEndOrderInfoBinding>(context, R.layout.u_dialog_call_end_order_info) {

    override fun initView() {
        binding.closeButton.onClick { dismiss() }
    }

    override fun initData() {
    }

    /**
     * Each null argument becomes an empty string, so a missing value clears its field instead of
     * leaving older text.
     */
    fun setOrderInfo(paytime: String?, starttime: String?, duration: String?): CallEndOrderDialog {
        binding.firstText.setText(paytime.orDefault(""))
        binding.secondText.setText(starttime.orDefault(""))
        binding.thirdText.setText(duration.orDefault(""))
        return this
    }
}
