/*
 * Shows a bottom sheet that lists refund reasons for one consult order and sends the chosen
 * reason. initData loads the reasons into ThisAdapter through MasterApi.getStatistics, and the
 * LoadView retry runs the same loader. Tapping a row stores its position in the adapter's
 * selectedPosition, which onBindData compares against to tick each check box. The submit button
 * reads that position back and passes the row's title with consultId to MasterApi.submitReport. On
 * success the sheet closes and the listener from setRefundListener is told.
 */
package com.solvotec.taluo.function.master.consult

import util.orDefault
import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import master.api.MasterApi
import com.jalriren.libx.adapter.binding.XRvBindingFunAdapter
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.calrolor.baselib.utils.addDivider
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.MConsultApplyRefundDialogBinding
import com.solvotec.taluo.databinding.MDialogConsultApplyRefundBinding
import com.solvotec.taluo.function.master.consult.dto.RefundReasonDto
import com.solvotec.taluo.network.net.BaseResDto
import com.solvotec.taluo.network.net.BaseResPageDto
import com.solvotec.taluo.widget.LoadView
import ui.dialog.BaseBottomDialog
import errors.ErrorConsumer
import app.gifdialog.GifLoadingDialog
import util.ToastUtil
import com.calrolor.baselib.utils.setThrottledClickListener as onSingleClick

/**
 * consultId may be null. Reasons still load in that case, but submitting is refused with a toast.
 */
class MasterConsultApplyRefundDialog(context: Context, private val owner: LifecycleOwner, val consultId: String?) :
    BaseBottomDialog<MConsultApplyRefundDialogBinding>(context, R.layout.m_consult_apply_refund_dialog) {
    private val adapter by lazy { ThisAdapter() }

    /**
     * Stays null until setRefundListener is called. Without a listener, a successful refund only
     * closes the sheet.
     */
    private var refundListener: RefundListener? = null

    init {
        initBottomDialog(true)
    }

    override fun initView() {
        val binding = binding as MConsultApplyRefundDialogBinding
        binding.cancelButton.setOnClickListener { onCancelClicked(it) }
        // Pull-to-refresh is turned off, so reasons load once in initData. They load again only
        // through the LoadView retry.
        binding.smartLayout.setEnableRefresh(false)
        binding.recyclerView
            .setLinearLayoutManager()
            .bindAdapter(adapter)
            .addDivider(12f, R.color.translucent)

        // A tap only records the position. Nothing is sent until the submit button is pressed.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectedPosition = position
        }

        binding.submitButton.onSingleClick {
            // A negative selectedPosition means no row has been picked yet. This check runs before
            // the consultId check, so a missing reason is reported first.
            if (adapter.selectedPosition < 0) {
                ToastUtil.show("请选择退款原因")
                return@onSingleClick
            }
            if (consultId.isNullOrEmpty()) {
                ToastUtil.show("退款失败，请联系客服")
                return@onSingleClick
            }
            // getItemOrNull returns null for a position no longer in the list. In that case the
            // click does nothing.
            adapter.getItemOrNull(adapter.selectedPosition)?.let {
                submitRefund(it.title)
            }
        }

        binding.loadView.setOnStateListener(object : LoadView.OnStateListener {
            override fun onRetry() {
                loadRefundReasons()
            }
        })
    }

    override fun initData() {
        loadRefundReasons()
    }

    private fun submitRefund(reason: String?) {
        // The loading dialog covers the request and is dismissed on both the success and the error
        // path.
        val loadingDialog = GifLoadingDialog(context)
        loadingDialog.show()

        MasterApi.submitReport(owner, consultId, reason)
            .subscribe({
                loadingDialog.dismiss()
                // The sheet closes before the listener runs, so the caller's follow-up (a list
                // refresh in MasterImmediateFragment) happens with the sheet already gone.
                dismiss()
                refundListener?.onRefunded()
            }, ErrorConsumer { loadingDialog.dismiss(); false })
    }

    /**
     * 加载退款原因列表
     */
    private fun loadRefundReasons() {
        val binding = binding as MConsultApplyRefundDialogBinding

        MasterApi.getStatistics(owner)
            .subscribe({ resultDto ->
                adapter.setDatas(binding.smartLayout.isRefresh, resultDto.dataDto.listDto)
                binding.smartLayout.showLoadState(adapter, binding.loadView)
            }, ErrorConsumer(binding.loadView))
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    class ThisAdapter : XRvBindingFunAdapter<RefundReasonDto>(R.layout.m_dialog_consult_apply_refund) {
        override fun onBindData(holder: XRvBindingHolder, position: Int, data: RefundReasonDto) {
            val binding = holder.binding as MDialogConsultApplyRefundBinding

            binding.labelView.text = data.title.orDefault("")
            // Only the row whose position equals selectedPosition is ticked, so at most one check
            // box is checked.
            binding.checkBox.isChecked = position == selectedPosition
        }
    }

    interface RefundListener {
        /**
         * 提交退款原因后回调
         */
        fun onRefunded()
    }

    /**
     * Returns this so the caller can chain straight into show(), as showRefundDialog does.
     */
    fun setRefundListener(l: RefundListener): MasterConsultApplyRefundDialog {
        this.refundListener = l
        return this
    }
}
