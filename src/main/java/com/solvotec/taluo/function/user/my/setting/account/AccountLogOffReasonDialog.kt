/*
 * A bottom dialog that lets the user pick one log-off reason. Callers attach a listener with
 * setListener and fill rows with showReasons. Tapping a row marks it in ThisAdapter, hands that
 * ReasonDto to the listener and dismisses. The close icon dismisses without reporting anything.
 */
package com.solvotec.taluo.function.user.my.setting.account

import android.content.Context
import android.view.View
import com.jalriren.libx.adapter.binding.XRvBindingFunAdapter
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.calrolor.baselib.utils.addDivider
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.solvotec.taluo.databinding.UDialogAccountLogoffReasonBinding
import com.solvotec.taluo.databinding.UItemDialogAccountLogoffReasonBinding
import ui.dialog.BaseBottomDialog
import io.rong.callkit.R
import listener.ItemClickListener
import util.orDefault
import androidutil.orEmptyList

class AccountLogOffReasonDialog(context: Context) : BaseBottomDialog<UDialogAccountLogoffReasonBinding>(context, com.solvotec.taluo.R.layout.u_dialog_account_logoff_reason) {

    /**
     * Optional: without a listener, a tap still dismisses but reports nothing.
     */
    private var listener: OnReasonSelectedListener? = null
    private val adapter by lazy { ThisAdapter() }

    init {
        initBottomDialog(true)
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    fun setListener(listener: OnReasonSelectedListener): AccountLogOffReasonDialog {
        this.listener = listener
        return this
    }

    override fun initData() {

    }

    override fun initView() {

        binding.iconImage.setOnClickListener { v ->
            this.onCancelClick(v)
        }

        // Rows are separated by 12f of transparent space, which is also added after the last row.
        // This color comes from io.rong.callkit.R, while the layouts use the app's R.
        binding.reasonList.bindAdapter(adapter)
            .setLinearLayoutManager()
            .addDivider(12f, R.color.transparent).setShowLastDivider(true)

        adapter.setOnItemClickListener(object : ItemClickListener {
            override fun onItemClick(view: View, holder: XRvBindingHolder, position: Int) {
                // selectedPosition is set before the lookup, so it changes even if no item is
                // found.
                adapter.selectedPosition = position
                val dto = adapter.getItemOrNull(position)
                // getItemOrNull yields null for a position with no item; then nothing is reported
                // and the dialog stays open.
                if (dto != null) {
                    listener?.onReasonSelected(dto)
                    dismiss()
                }
            }
        })
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    fun showReasons(list: List<AccountLogOffDataDto.ReasonDto>?) {
        // A null list becomes empty, so the dialog shows no rows.
        adapter.setDatas(orEmptyList(list))
    }

    interface OnReasonSelectedListener {
        fun onReasonSelected(reason: AccountLogOffDataDto.ReasonDto)
    }


    class ThisAdapter : XRvBindingFunAdapter<AccountLogOffDataDto.ReasonDto>(com.solvotec.taluo.R.layout.u_item_dialog_account_logoff_reason) {

        override fun onBindData(holder: XRvBindingHolder, position: Int, data: AccountLogOffDataDto.ReasonDto) {
            val binding = holder.getBinding<UItemDialogAccountLogoffReasonBinding>()
            binding.reasonView.text = data.content.orDefault("")
            // Only the row at selectedPosition is checked, so at most one check mark shows.
            binding.checkView.setChecked(position == selectedPosition)
        }
    }
}
