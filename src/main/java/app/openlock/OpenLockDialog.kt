/*
 * Bottom dialog for unlocking content with coins: it shows the price and the current balance, and
 * either lets the user spend coins or sends them to buy the missing amount. initData fills in the
 * text and works out the shortfall that the click handler later passes on.
 */
package app.openlock

import android.content.Context
import android.view.View
import com.calrolor.baselib.utils.setTextColorRes
import com.solvotec.taluo.databinding.UDialogOpenLockBinding
import com.solvotec.taluo.function.user.my.xb.MyXbActivity
import ui.dialog.BaseBottomDialog
import io.rong.callkit.R
import androidutil.parseFloat
import util.orDefault as nullToDefault

/**
 * 开锁弹框(Unlocking dialog box)
 * @property price 扣除的星币数量
 * @property balance 当前星币余额
 */
class OpenLockDialog(
    context: Context,
    private var balance: String?,
    private var price: String?
) : BaseBottomDialog<UDialogOpenLockBinding>(context, R.layout.u_dialog_open_lock) {

    private var confirmListener: View.OnClickListener? = null
    private var needCoins: String? = null


    private fun onCancelClick(v : View){
        dismiss()
    }

    /**
     * Bound to the button that initData labels 星币解锁 or 去获取. It repeats initData's comparison: with
     * enough coins the outside listener decides what happens; otherwise the shortfall goes to
     * MyXbActivity and the dialog closes.
     */
    private fun onConfirmClick(v : View){
        if (balance.parseFloat(0f) >= price.parseFloat(0f)) {
            confirmListener?.onClick(v)
        } else {
            MyXbActivity.openWithMoney(v.context, needCoins)
            dismiss()
        }
    }

    override fun initData() {
        (binding as UDialogOpenLockBinding).contentText.text = "${price.nullToDefault("")}星币"
        (binding as UDialogOpenLockBinding).titleText.text = "当前星币余额：${balance.nullToDefault("")}星币"
        if (balance.parseFloat(0f) >= price.parseFloat(0f)) {
            (binding as UDialogOpenLockBinding).titleText.setTextColorRes(R.color.color_aab4c3)
            (binding as UDialogOpenLockBinding).cancelButton.text = "星币解锁"
        } else {
            // Example: price "30" and balance "12.5" give needCoins "17.5". It is set only here,
            // so onConfirmClick's shortfall path depends on initData having run with the same
            // values.
            needCoins = (price.parseFloat(0f) - balance.parseFloat(0f)).toString()
            (binding as UDialogOpenLockBinding).titleText.setTextColorRes(R.color.color_ff4d4f)
            (binding as UDialogOpenLockBinding).cancelButton.text = "去获取"
        }
    }

    /**
     * confirmButton only dismisses, while cancelButton, whose label initData sets, runs the
     * unlock-or-buy logic.
     */
    override fun initView() {
        (binding as UDialogOpenLockBinding).confirmButton.setOnClickListener { onCancelClick(it) }
        (binding as UDialogOpenLockBinding).cancelButton.setOnClickListener { onConfirmClick(it) }
    }

    fun setConfirmListener(s: View.OnClickListener?) {
        this.confirmListener = s
    }
}
