/*
 * Fetches one consult order's detail and shows the dialog only after that succeeds. loadOrderInfo
 * puts up a loading dialog and asks ConsultGroupService for the detail, tied to the given
 * lifecycle owner. It then fills the fields from the returned ChatOrderInfoDto, keeps the order
 * number for the copy action, hides the loading dialog and shows itself. On an error the loading
 * dialog is dismissed and this dialog is not shown. Tapping the order number copies the stored
 * value and shows a toast.
 */
package app.dialog3

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.gifdialog.GifLoadingDialog
import api.ConsultGroupService
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UDialogChatOrderInfoBinding
import com.solvotec.taluo.enums.ConsultOrderType
import com.solvotec.taluo.function.user.message.ChatOrderInfoDto
import androidutil.AppInfoUtil
import util.ToastUtil
import com.calrolor.baselib.utils.setThrottledClickListener as onClick
import util.orDefault
import io.reactivex.functions.Consumer
import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler
import ui.dialog.BaseBottomDialog

class ChatOrderInfoDialog(context: Context, private var owner: LifecycleOwner) : BaseBottomDialog<UDialogChatOrderInfoBinding>(context, R.layout.u_dialog_chat_order_info) {

    /**
     * Null until a load succeeds, and replaced on each later successful load.
     */
    private var orderNo: String? = null

    override fun initView() {
        binding.closeButton.onClick { dismiss() }
        binding.orderNoText.onClick { view ->
            val context = view.context
            // Copies the orderNo field, which loadOrderInfo sets once the detail loads, so a null
            // field copies an empty string.
            AppInfoUtil.copyToClipboard(context, orderNo.orDefault(""), orderNo.orDefault(""))
            ToastUtil.show("订单号已复制")
        }
    }

    override fun initData() {
    }

    fun loadOrderInfo(orderNo: String?) {
        val gifLoadingDialog = GifLoadingDialog(getContext())
        gifLoadingDialog.showIfHidden()
        ConsultGroupService.queryOrderDetail(owner, orderNo)
            .subscribe(
                Consumer { dto ->
                    this@ChatOrderInfoDialog.orderNo = (dto.dataDto as ChatOrderInfoDto).orderno
                    binding.orderNoText.setText((dto.dataDto as ChatOrderInfoDto).orderno.orDefault(""))
                    binding.typeText.setText(ConsultOrderType.getLabel((dto.dataDto as ChatOrderInfoDto).type))
                    binding.durationText.setText((dto.dataDto as ChatOrderInfoDto).duration.orDefault(""))
                    binding.addTimeText.setText((dto.dataDto as ChatOrderInfoDto).addtime.orDefault(""))
                    binding.beginTimeText.setText((dto.dataDto as ChatOrderInfoDto).begintime.orDefault(""))
                    gifLoadingDialog.dismissIfShowing()
                    show()
                },
                ErrorConsumer(DismissLoadingOnError(gifLoadingDialog))
            )
    }

    class DismissLoadingOnError(private val loadingDialog: GifLoadingDialog) : ErrorHandler {
        /**
         * This handler only closes the loading dialog and returns false. What happens to the error
         * after that is decided by ErrorConsumer.
         */
        override fun handleError(throwable: ApiException): Boolean {
            loadingDialog.dismissIfShowing()
            return false
        }
    }
}
