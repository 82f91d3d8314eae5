/*
 * Shows a paged list of a user's consultation orders with one master, whose id comes from the "id"
 * intent extra. initData calls loadData, and both refresh and load-more reuse it; the refresh
 * layout's pageIndex picks the page, and its isRefresh flag decides whether results replace or
 * extend the adapter. The contact dialog uses the WeChat code and nickname kept from refresh
 * responses. An item's evaluate button reaches the activity through the adapter's listener and
 * opens the evaluation screen via launcher. Its result marks the matching order as evaluated in
 * place, without reloading.
 */
package com.solvotec.taluo.function.user.message.history

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import api.ConsultService
import androidutil.AppInfoUtil
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.calrolor.baselib.utils.setTextColorRes
import com.calrolor.baselib.utils.setVisibleOrGone
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.UActivityConsultHistoryBinding
import com.solvotec.taluo.databinding.UItemConsultHistoryBinding
import com.solvotec.taluo.function.user.message.ConsultPublishEvalActivity
import com.solvotec.taluo.function.user.my.setting.ReportActivity
import com.solvotec.taluo.network.net.BaseResDto
import com.solvotec.taluo.utils.loadImage
import com.solvotec.taluo.widget.LoadView
import util.ToastUtil
import util.orDefault
import com.calrolor.baselib.utils.setThrottledClickListener
import dialog.ContactDialog
import listener.OnItemActionListener
import app.router.RouterIntentHandler
import errors.ErrorConsumer
import com.solvotec.taluo.utils.launchSafely

class UserConsultHistoryActivity :
    AppBaseActivity<UActivityConsultHistoryBinding>(R.layout.u_activity_consult_history) {

    /**
     * Created lazily, so the dialog is only built on the first contact tap.
     */
    private val contactDialog by lazy { ContactDialog(this) }
    private val adapter by lazy { HistoryAdapter() }
    /**
     * A missing extra becomes an empty string, which is then sent to both the order query and the
     * evaluation intent.
     */
    private val masterId by lazy { intent?.getStringExtra("id").orDefault("") }
    /**
     * These two are written only on refresh loads, so they stay null until the first such load
     * succeeds.
     */
    private var wechatCode: String? = null
    private var nickname: String? = null

    override fun initView() {
        binding.titleBar.setRightViewClickListener {
            ReportActivity.start(it.context)
        }
        binding.recyclerView.setLinearLayoutManager().bindAdapter(adapter)

        // Refresh and load-more share this call.
        binding.smartLayout.setOnRefreshLoadMore { loadData() }
        binding.contactView.setThrottledClickListener {
            contactDialog.setContactInfo(wechatCode, nickname).show()
        }
        adapter.itemClickListener = object : OnItemActionListener {
            override fun onAction(type: Int, position: Int, data: Any) {
                // 100: the evaluate button of an item was clicked
                if (type == 100) {
                    // The position is looked up again, so an index made stale by a refresh yields
                    // null and nothing is launched.
                    adapter.getItemOrNull(position)?.let { item ->
                        launcher.launchSafely(
                            this@UserConsultHistoryActivity,
                            ConsultPublishEvalActivity.createIntent(
                                this@UserConsultHistoryActivity, masterId, item.id
                            )
                        )
                    }
                }
            }
        }
        // Retry reloads whatever page index the refresh layout currently holds.
        binding.loadView.setOnStateListener(object : LoadView.OnStateListener {
            override fun onRetry() {
                loadData()
            }
        })
    }

    override fun initData() {
        loadData()
    }

    /**
     * Only the first row whose id equals the returned order id is updated. For example, a result
     * of key "1" and order id "A" turns row "A" to the evaluated label and grey colors. A missing
     * key defaults to "2", and a null or unmatched order id changes nothing.
     */
    private fun onActivityResult(result: ActivityResult) {
        if (result.data != null && result.resultCode == Activity.RESULT_OK) {
            val appraise = result.data?.getStringExtra("response_key").orDefault("2")
            val orderId = result.data?.getStringExtra("response_order_id")
            // update the comment state of the evaluated order
            for (i in adapter.datas.indices) {
                val dto = adapter.datas[i]
                if (dto.id == orderId) {
                    dto.iscomment = appraise
                    adapter.notifyItemChanged(i)
                    break
                }
            }
        }
    }

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity reaches STARTED, as the Activity Result API requires.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onActivityResult(it)
        }

    private fun loadData() {
        // The page index is read when the request is made, so it reflects the refresh layout's
        // state at that moment.
        ConsultService.queryUserOrders(this, masterId, binding.smartLayout.pageIndex).subscribe({
            onDataLoaded(it)
        }, ErrorConsumer(binding.loadView, binding.smartLayout))
    }

    private fun onDataLoaded(responseDto: BaseResDto<*>) {
        val dtoResponse = responseDto.dataDto as UserConsultHistoryDto
        // Contact info is taken only from refresh responses, never from later pages.
        if (binding.smartLayout.isRefresh) {
            wechatCode = dtoResponse.wechatcode
            nickname = dtoResponse.master?.nickname
        }
        // The page count from each response bounds further load-more requests.
        binding.smartLayout.pageCount = dtoResponse.maxPage
        adapter.setDatas(binding.smartLayout.isRefresh, dtoResponse.listDto)
        binding.smartLayout.showLoadState(adapter, binding.loadView)
    }

    private class HistoryAdapter : XRvBindingPureDataAdapter<UserConsultHistoryDto.ListDto>(R.layout.u_item_consult_history) {

        var itemClickListener: OnItemActionListener? = null

        override fun onBindData(
            holder: XRvBindingHolder,
            position: Int,
            data: UserConsultHistoryDto.ListDto
        ) {
            val binding = holder.getBinding<UItemConsultHistoryBinding>()
            binding.titleTv.text = data.title.orDefault("")
            binding.timeTv.text = data.addtime_str.orDefault("")
            binding.orderNoTv.text = "订单编号：" + data.orderno.orDefault("")
            // Only iscomment "1" counts as evaluated and gets grey styling; any other value,
            // including null, gets the pink styling.
            binding.evalTv.text = if ("1" == data.iscomment) "已评价" else "去评价"
            binding.evalTv.setTextColorRes(if ("1" == data.iscomment) R.color.grey_666 else R.color.color_ff72af)
            binding.evalTv.setShapeBorderColor(if ("1" == data.iscomment) R.color.grey_666 else R.color.color_ff72af)
            // The consult button is hidden only for type "3".
            binding.consultTv.setVisibleOrGone("3" != data.type)

            binding.iconIv.loadImage(data.icon, 50f, 50f, true)

            // Taps do nothing unless iscomment is exactly "2". For example, iscomment "2" with
            // status "4" sends action 100, while iscomment "2" with status "3" shows a toast
            // instead.
            binding.evalTv.setThrottledClickListener {
                if ("2" == data.iscomment) {
                    if ("4" == data.status) {
                        itemClickListener?.onAction(100, position, data)
                    } else {
                        ToastUtil.show("订单服务未完成")
                    }
                }
            }
            // Copies the order number to the clipboard and confirms with a toast.
            binding.orderNoTv.setThrottledClickListener {
                AppInfoUtil.copyText(
                    it.context,
                    data.orderno.orDefault(""),
                    data.orderno.orDefault("")
                )
                ToastUtil.show("订单编号已复制")
            }
            // The consult button just finishes the hosting activity.
            binding.consultTv.setOnClickListener { (it.context as? Activity)?.finish() }
        }

        companion object

    }

    companion object {

        /**
         * Returns without navigating when the id or the context is null; otherwise the intent goes
         * through RouterIntentHandler, not a direct startActivity.
         */
        fun start(context: Context?, id: String?) {
            id ?: return
            context?.run {
                RouterIntentHandler.handleIntent(this, Intent(this, UserConsultHistoryActivity::class.java).apply {
                    putExtra("id", id)
                })
            }
        }

    }

}
