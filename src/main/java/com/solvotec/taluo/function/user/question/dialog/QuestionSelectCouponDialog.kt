/*
 * Bottom dialog that lists coupons and lets the user pick one that is usable for the current
 * order, reporting the pick or a cancel through CouponSelectListener. The caller passes the list
 * in with setCoupons, and show() then chooses between the list and an empty message, so the list
 * has to be set before showing. A usable item tap, the action button and the close icon all
 * dismiss the dialog, but only the first two notify the listener.
 */
package com.solvotec.taluo.function.user.question.dialog

import util.orDefault
import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import listener.ItemClickListener
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.calrolor.baselib.utils.addDivider
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.solvotec.taluo.databinding.UDialogConsultSelectCouponBinding
import com.solvotec.taluo.databinding.UItemConsultSelectCouponBinding
import com.solvotec.taluo.function.user.my.dto.CouponDto
import app.dialog.DialogClickListener
import app.dialog.TitleContentDialog
import io.rong.callkit.R
import ui.dialog.BaseBottomDialog
import androidutil.orEmptyList
import com.calrolor.baselib.utils.setThrottledClickListener as setOnClickDebounced

class QuestionSelectCouponDialog(private val mContext: Context) :
    BaseBottomDialog<UDialogConsultSelectCouponBinding>(mContext, com.solvotec.taluo.R.layout.u_dialog_consult_select_coupon) {

    private val adapter by lazy {
        ThisAdapter()
    }

    init {
        initBottomDialog(true)
    }

    /**
     * Optional: when null, picks and cancels still close the dialog but are not reported anywhere.
     */
    var listener: CouponSelectListener? = null

    override fun initData() {

    }

    override fun initView() {
        binding<UDialogConsultSelectCouponBinding>()
            .apply {
                closeIcon.setOnClickListener(this@QuestionSelectCouponDialog::onCloseClick)
                actionButton.setOnClickListener(this@QuestionSelectCouponDialog::onCancelClick)
                recyclerView
                    .setLinearLayoutManager()
                    .bindAdapter(adapter)
                    .addDivider(12f, R.color.transparent).apply { setShowTopDivider(true); setShowLastDivider(true) }
            }

        adapter.setOnItemClickListener(object : ItemClickListener {
            override fun onItemClick(view: View, holder: XRvBindingHolder, position: Int) {
                // If getItemOrNull yields null for this position, the tap is ignored.
                adapter.getItemOrNull(position)?.run {
                    // Only coupons usable for this order can be picked
                    if (canuse == "1") {
                        // The listener runs before dismiss, so the caller gets the coupon while
                        // the dialog is still open.
                        listener?.onSelected(this)
                        dismiss()
                    }
                }
            }
        })
    }

    override fun show() {
        super.show()
        // Content or empty state is decided only here, from the adapter data at show time; calling
        // setCoupons after show() leaves the earlier state on screen. With zero coupons the action
        // button is hidden, leaving only the close icon, which does not call the listener.
        if (adapter.datas.size > 0) {
            binding<UDialogConsultSelectCouponBinding>().loadView.showContent()
            binding<UDialogConsultSelectCouponBinding>().actionButton.isVisible = true
        } else {
            binding<UDialogConsultSelectCouponBinding>().loadView.showEmpty(false, "暂无可用优惠券")
            binding<UDialogConsultSelectCouponBinding>().actionButton.isVisible = false
        }
    }

    /**
     * Calls onCancel first, then closes.
     */
    private fun onCancelClick(v: View) {
        listener?.onCancel()
        dismiss()
    }

    /**
     * Closes without calling the listener, unlike onCancelClick.
     */
    private fun onCloseClick(v: View) {
        dismiss()
    }

    /**
     * A null list becomes an empty one, which makes the next show() display the empty message.
     */
    fun setCoupons(list: List<CouponDto>?) {
        adapter.setDatas(list.orEmptyList())
    }

    class ThisAdapter : XRvBindingPureDataAdapter<CouponDto>(com.solvotec.taluo.R.layout.u_item_consult_select_coupon) {
        override fun onBindData(holder: XRvBindingHolder, position: Int, data: CouponDto) {
            with(holder.getBinding<UItemConsultSelectCouponBinding>()) {
                cutText.text = data.cut.orDefault("")
                modelText.text = data.model_str.orDefault("")
                titleText.text = data.title.orDefault("")
                endText.text = data.end_str.orDefault("")
                useButton.apply {
                    // Only the exact string "1" counts as usable; null or any other value gets the
                    // grey unavailable style, matching the tap check in initView.
                    text = if (data.canuse == "1") "立即使用" else "此单不可用"
                    setShapeBackgroundColorRes(if (data.canuse == "1") com.solvotec.taluo.R.color.color_red else R.color.color_ddd)
                }

                // The handler is set again on every bind and captures this row's data, so a
                // recycled row shows the rule text (ctitle) of the coupon it currently holds.
                ruleButton.setOnClickDebounced {
                    TitleContentDialog(it.context)
                        .setTitle("使用规则")
                        .setContent(data.ctitle.orDefault(""))
                        .configureRightButtonOnly { bt ->
                            bt.setText("我知道了")
                            bt.setShapeBackgroundColorRes(R.color.transparent)
                            bt.setShapeBorderWidth(com.solvotec.taluo.R.color.color_primary, 0.5f)
                        }
                        .setListener(object : DialogClickListener() {

                        })
                        .show()
                }
            }
        }
    }

    interface CouponSelectListener {
        fun onSelected(coupon: CouponDto)

        fun onCancel()
    }
}
