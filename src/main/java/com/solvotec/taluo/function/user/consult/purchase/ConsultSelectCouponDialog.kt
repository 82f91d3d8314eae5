/*
 * Shows the current user's consult coupons in a bottom dialog and lets them pick one. setConsultId
 * stores the consult id and show() displays the dialog, and each of them starts loadCoupons.
 * loadCoupons queries ConsultService with that id, fills the adapter and switches the LoadView
 * between its loading, message and retry states. Tapping a coupon whose canuse is "1" passes it to
 * selectListener and closes the dialog. The close icon only dismisses, while the action button
 * runs onClose first.
 */
package com.solvotec.taluo.function.user.consult.purchase

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.dialog.DialogClickListener
import app.dialog.TitleContentDialog
import api.ConsultService
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.calrolor.baselib.utils.addDivider
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UDialogConsultSelectCouponBinding
import com.solvotec.taluo.databinding.UItemConsultSelectCouponBinding
import com.solvotec.taluo.function.user.consult.dto.ConsultCouponDto
import com.solvotec.taluo.function.user.consult.dto.ConsultCouponDto.ListDto
import com.solvotec.taluo.widget.LoadView
import util.orDefault
import kotlin.collections.orEmpty as safeList
import com.calrolor.baselib.utils.setThrottledClickListener as setOnSingleClickListener
import listener.ItemClickListener
import errors.ErrorConsumer
import ui.dialog.BaseBottomDialog

/**
 * 用户选择咨询优惠券
 */

class ConsultSelectCouponDialog(
    private val activity: AppCompatActivity,
    val selectListener:((dto:ListDto)->Unit)?,//选中的优惠券
    private val onClose: (() -> Unit)?,
) : BaseBottomDialog<UDialogConsultSelectCouponBinding>(activity, R.layout.u_dialog_consult_select_coupon) {

    /**
     * Stays null until setConsultId is called, and is passed to the query as it is.
     */
    private var consultId: String? = null
    val selectionCallback: ConsultSelectCouponDialog.SelectionCallback? = null

    /**
     * Lazy, so the adapter is created on first use, whether that is an early setConsultId call or
     * initView binding it to the list.
     */
    private val adapter by lazy { ThisAdapter() }

    init {
        initBottomDialog(true)
    }

    /**
     * Returns the dialog for chaining and starts a request right away, so a later show() sends a
     * second request for the same id.
     */
    fun setConsultId(consultId: String?) = apply {
        this.consultId = consultId
        loadCoupons()
    }

    override fun show() {
        super.show()
        loadCoupons()
    }

    override fun initData() {
    }
    private fun dismissOnClick() {
        dismiss()
    }
    private fun confirmAndDismiss() {
        onClose?.invoke()
        dismiss()
    }

    override fun initView() {
        binding<UDialogConsultSelectCouponBinding>().apply {
            closeIcon.setOnClickListener { dismissOnClick() }
            actionButton.setOnClickListener { confirmAndDismiss() }

            attachLifecycle(activity)

            recyclerView.setLinearLayoutManager().bindAdapter(adapter)
                .addDivider(12f, R.color.transparent).apply { setShowTopDivider(true); setShowLastDivider(true) }

            loadView.setOnStateListener(object: LoadView.OnStateListener {
                override fun onRetry() {
                    loadCoupons()
                }

            })

            adapter.setOnItemClickListener(object : ItemClickListener {
                override fun onItemClick(view: View, holder: XRvBindingHolder, position: Int) {
                    adapter.getItemOrNull(position)?.let {
                        // Coupons whose canuse is anything other than exactly "1", null included,
                        // are ignored and the dialog stays open.
                        if(it.canuse == "1"){
                            selectListener?.invoke(it)
                            // 回调接口暂无方法
                            selectionCallback
                            dismiss()
                        }
                    }

                }

            })
        }
    }

    private fun loadCoupons() {
        // The loading state is shown before each request, including retries from the LoadView.
        val loadView = binding<UDialogConsultSelectCouponBinding>().loadView
        loadView.showLoading()
        ConsultService.queryUserCoupons(activity, consultId).subscribe({
            val data = it.getDataDto<ConsultCouponDto>()
            // safeList turns a null coupon list into an empty one, so the adapter is cleared
            // rather than keeping stale rows.
            adapter.setDatas(data.coupon.safeList())
            // The first argument is true only when coupons came back; the text is the empty-list
            // message. Request errors go to ErrorConsumer with the same LoadView.
            loadView.showMessage(!data.coupon.isNullOrEmpty(), "暂无可用的优惠券")
        }, ErrorConsumer(loadView))
    }

    interface SelectionCallback {

    }

    class ThisAdapter : XRvBindingPureDataAdapter<ListDto>(R.layout.u_item_consult_select_coupon) {

        override fun onBindData(holder: XRvBindingHolder, position: Int, data: ListDto) {
            holder.getBinding<UItemConsultSelectCouponBinding>().apply {
                // orDefault("") keeps a missing field from showing as text.
                cutText.text = data.cut.orDefault("")
                modelText.text = data.model_str.orDefault("")
                titleText.text = data.title.orDefault("")
                endText.text = data.end_str.orDefault("")
                // Uses the same canuse == "1" rule as the click handler, so only coupons with a
                // red "use now" button can be selected.
                useButton.text = if (data.canuse == "1") "立即使用" else "此单不可用"
                useButton.setShapeBackgroundColorRes(if (data.canuse == "1") R.color.red else R.color.color_ddd)

                // Opens a rules dialog showing the coupon's ctitle, with one confirm button and an
                // empty listener.
                ruleButton.setOnSingleClickListener {
                    TitleContentDialog(it.context).setTitle("使用规则")
                        .setContent(data.ctitle.orDefault(""))
                        .configureRightButtonOnly { bt ->
                            bt.setText("我知道了")
                            bt.setShapeBackgroundColorRes(R.color.transparent)
                            // 1 / 2f is float division, so the border width passed is 0.5.
                            bt.setShapeBorderWidthRes(R.color.blue, 1 / 2f)
                        }
                        .setListener(object : DialogClickListener() {})
                        .show()
                }

            }
        }
    }

}
