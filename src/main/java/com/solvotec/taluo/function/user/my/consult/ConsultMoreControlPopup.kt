/*
 * A bubble popup menu attached to one consult record, with entries to copy the order number, apply
 * for aftercare, copy the invoice or platform contact, or pass a custom action back to the caller.
 * bindConsult stores the record and refreshes which entries are visible. onCreate binds the layout
 * and wires throttled click handlers, and each handler dismisses the popup. It then calls
 * updateButtons again, so a record bound before the view existed is still applied. Entry
 * visibility depends only on the record's status and ispay strings.
 */
package com.solvotec.taluo.function.user.my.consult

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.Context
import androidx.databinding.DataBindingUtil
import com.calrolor.baselib.utils.setVisibleOrGone as visibleOrGone
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UPopupConsultMoreConrolBinding
import com.solvotec.taluo.function.user.my.aftercare.ApplyAftercareActivity
import com.solvotec.taluo.utils.ClipboardUtils
import com.lxj.xpopup.core.BubbleAttachPopupView
import util.StringUtils
import com.calrolor.baselib.utils.setThrottledClickListener
import util.ToastUtil

@SuppressLint("ViewConstructor")
class ConsultMoreControlPopup(context: Context, var listener: ConsultMoreListener?) : BubbleAttachPopupView(context) {

    /**
     * Receives this popup and the bound record, which is null if bindConsult was never called or
     * was given null.
     */
    interface ConsultMoreListener {
        fun onMoreAction(control: ConsultMoreControlPopup, consult: UserMyConsultListDto?)
    }

    private var binding: UPopupConsultMoreConrolBinding? = null

    /**
     * Read again on each click, so rebinding before a click changes what gets copied or sent.
     */
    private var consult: UserMyConsultListDto? = null

    init {
        // bubble shape sizes
        setBubbleRadius(14)
        setArrowWidth(8)
        setArrowHeight(6)
    }

    /**
     * Can run before or after the view is bound; updateButtons skips unbound views, and onCreate() calls
     * it again once binding exists. Returns this so it can be chained.
     */
    fun bindConsult(consult: UserMyConsultListDto?): ConsultMoreControlPopup {
        this.consult = consult
        updateButtons()
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.u_popup_consult_more_conrol
    }

    // binds the popup view and sets up the menu entries
    override fun onCreate() {
        super.onCreate()
        // binding stays null until this point, so earlier updateButtons calls leave the views
        // unchanged.
        binding = DataBindingUtil.bind(popupImplView)
        binding?.copyOrderText?.setThrottledClickListener {
            ClipboardUtils.copyToClipboard(context, StringUtils.orDefault(consult?.orderno, ""))
            ClipData.newPlainText("订单号", StringUtils.orDefault(consult?.orderno, ""))
            ToastUtil.show("已复制")
            dismiss()
        }

        binding?.aftercareText?.setThrottledClickListener {
            ApplyAftercareActivity.start(it.context, consult?.orderno)
            dismiss()
        }

        binding?.invoiceText?.setThrottledClickListener {
            ClipboardUtils.copyToClipboard(context, StringUtils.orDefault(consult?.customer?.cardname, ""))
            ClipData.newPlainText("微信号", StringUtils.orDefault(consult?.customer?.cardname, ""))
            ToastUtil.show("申请开票客服微信号已复制，请在微信中添加好友")
            dismiss()
        }

        // The popup is dismissed first, and the listener is then called with this popup and the
        // current record.
        binding?.actionText.setThrottledClickListener {
            dismiss()
            listener?.onMoreAction(this, consult)
        }
        binding?.serviceText?.setThrottledClickListener {
            ClipboardUtils.copyToClipboard(context, StringUtils.orDefault(consult?.customer?.cardname, ""))
            ClipData.newPlainText("微信号", StringUtils.orDefault(consult?.customer?.cardname, ""))
            ToastUtil.show("平台客服微信号已复制，请在微信中添加好友")
            dismiss()
        }
        updateButtons()
    }

    private fun updateButtons() {
        // Invoice entry and its divider show only for status "4"; a null record or null status
        // hides them.
        binding?.invoiceText?.visibleOrGone(consult?.status == "4")
        binding?.invoiceDivider?.visibleOrGone(consult?.status == "4")

        // Example: status "3" or "4" shows aftercare; "-1" with ispay "1" shows it; "-1" with
        // ispay "0", or any other status such as "2", hides it.
        var showRefundLabel = false
        if (consult?.status == "4") {
            showRefundLabel = true
        } else if (consult?.status == "3") {
            showRefundLabel = true
        } else if (consult?.status == "-1") {
            showRefundLabel = consult?.ispay == "1"
        }

        binding?.aftercareText?.visibleOrGone(showRefundLabel)
        binding?.aftercareDivider?.visibleOrGone(showRefundLabel)
    }

    override fun onDismiss() {
        super.onDismiss()
    }
}
