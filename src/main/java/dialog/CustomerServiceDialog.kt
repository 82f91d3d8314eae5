/*
 * Bottom dialog with two buttons: cancel only closes it, and confirm opens a web screen titled
 * 联系客服 at the url given to the constructor.
 */
package dialog

import android.content.Context
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UDialogMessageCustomerServiceBinding
import com.solvotec.taluo.function.main.web.WebActivity
import ui.dialog.BaseBottomDialog

/**
 * 联系客服弹框: the confirm button opens the customer service page [url] and closes the dialog.
 */
class CustomerServiceDialog(context: Context, private val url: String?) :
    BaseBottomDialog<UDialogMessageCustomerServiceBinding>(context, R.layout.u_dialog_message_customer_service) {

    override fun initView() {
        binding.cancelTv.setOnClickListener { dismiss() }
        binding.confirmTv.setOnClickListener {
            // The url goes on exactly as given, null included; the page is started before the
            // dialog closes.
            WebActivity.start(context, "联系客服", url)
            dismiss()
        }
    }

    override fun initData() {
    }
}
