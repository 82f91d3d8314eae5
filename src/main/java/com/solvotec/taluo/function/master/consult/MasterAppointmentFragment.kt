/*
 * Lists a master's consult orders in a paged refresh list, filtered by a status tab of 0, 1 or 2.
 * Selecting a tab stores the status, cancels any pending request and asks the refresh layout to
 * reload. The refresh/load-more callback and the LoadView retry both run loadOrders, which sends
 * the layout's page index and the stored status. Results fill the adapter and set the page count;
 * for statuses 0 and 1 they also label that tab with the order count. Row actions open a refund
 * dialog or a confirm-to-extend dialog, a row click opens the chat with the order's target, and
 * ConsultRefreshOrderLiveData events also trigger a reload.
 */
package com.solvotec.taluo.function.master.consult

import livedata.bind
import com.jalriren.libx.widget.shape.ShapeTextView
import com.calrolor.baselib.utils.addDivider
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setBold as setBoldText
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.calrolor.baselib.utils.setTextColorRes
import com.solvotec.taluo.base.AppBaseFragment
import com.solvotec.taluo.databinding.MFragmentAppointmentBinding
import com.solvotec.taluo.function.im.RongYunImHelper
import com.solvotec.taluo.function.im.bean.ConsultRefreshOrderBean
import com.solvotec.taluo.function.master.consult.adapter.MasterOrderListAdapter
import com.solvotec.taluo.function.master.consult.dto.MasterConsultOrderDto
import com.solvotec.taluo.livedata.ConsultRefreshOrderLiveData
import com.solvotec.taluo.network.net.BaseResDto
import com.solvotec.taluo.network.net.BaseResPageDto
import com.solvotec.taluo.widget.LoadView
import app.dialog.ContentDialog
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.rong.callkit.R
import master.api.MasterApi
import listener.ItemClickListener
import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler
import util.showToast

class MasterAppointmentFragment : AppBaseFragment<MFragmentAppointmentBinding>(R.layout.m_fragment_appointment) {

    companion object Factory {
        fun create(): MasterAppointmentFragment {
            return MasterAppointmentFragment()
        }
    }
    override fun initArgs() {
    }

    /**
     * Tab currently highlighted; it is null until initData selects the first one.
     */
    private var selectedTab: ShapeTextView? = null
    /**
     * Handle of the running list request, kept so that a newer request or a tab change can cancel
     * it.
     */
    private var refreshDisposable: Disposable? = null
    private val orderAdapter: MasterOrderListAdapter by lazy { MasterOrderListAdapter() }
    /**
     * Status sent with every list request; it starts empty and is set to "0" by initData before
     * the first load.
     */
    private var statusFilter: String = ""
    
    private fun showRefundDialog(consultOrderDto: MasterConsultOrderDto?) {
        // A null order, from a position with no item, makes this a no-op; after a refund the list
        // reloads.
        if (consultOrderDto == null) return
        context?.apply {
            MasterConsultApplyRefundDialog(this@apply, this@MasterAppointmentFragment, consultOrderDto.id).setRefundListener(object : MasterConsultApplyRefundDialog.RefundListener {
                override fun onRefunded() {
                    binding.smartLayout.requestRefreshThrottled()
                }
            }).show()
        }
    }

    private fun showExtendDialog(consultOrderDto: MasterConsultOrderDto?) {
        if (consultOrderDto == null) return
        context?.apply {
            ContentDialog(this@apply).setTitle("确定需要延长咨询时间吗？").configureTitle {
                it.setTextColorRes(R.color.color_111111)
            }.configureButtons { rightTv, leftTv ->
                rightTv.setTextColorRes(R.color.color_333)
                rightTv.setShapeBackgroundColorRes(R.color.color_00f3b8)
                rightTv.setBoldText(true)

                leftTv.setTextColorRes(R.color.color_8e8e93)
                leftTv.setShapeBorderWidth(R.color.color_8e8e93, 0.5f)
                leftTv.setShapeBackgroundColorRes(R.color.translucent)
                leftTv.setBoldText(false)
            }.setClickListener(object : ContentDialog.ContentClickListener() {
                // Confirming dismisses the dialog, then sends the extend request with this order's
                // id.
                override fun onRightClick(dialog: ContentDialog, confirm: ShapeTextView) {
                    dialog.dismiss()
                    requestExtend(consultOrderDto.id)
                }
            }).show()
        }
    }

    private fun requestExtend(orderId: String?) {
        showLoading()
        // Sends the order id through MasterApi.getOrderRefund; on failure the loading indicator is
        // hidden and false is handed back to ErrorConsumer.
        MasterApi.getOrderRefund(this, orderId).subscribe(Consumer {
            onExtendSuccess(it)
        }, ErrorConsumer(object : ErrorHandler {
            override fun handle(exception: ApiException): Boolean {
                hideLoading()
                return false
            }
        }))
    }

    private fun onExtendSuccess(it: BaseResDto<*>?) {
        // Hides the loading indicator shown by requestExtend and reloads the list.
        hideLoading()
        binding.smartLayout.requestRefreshThrottled()
        "延长成功".showToast()
    }

    private fun selectTab(tab: ShapeTextView, status: String) {
        selectedTab?.setShapeBackgroundColorRes(R.color.color_f4f5f7)
        selectedTab?.setBoldText(false)
        selectedTab?.setTextColorRes(R.color.color_7a7a7a)

        tab.setShapeBackgroundColorRes(R.color.color_1e1e1e)
        tab.setBoldText(true)
        tab.setTextColorRes(R.color.color_fff)
        selectedTab = tab

        // Cancelling first keeps a response for the previous status from reaching onOrdersLoaded
        // after the filter has changed.
        refreshDisposable?.dispose()
        statusFilter = status

        binding.loadView.showLoading()
        binding.smartLayout.requestRefreshThrottled()
    }

    /**
     * Bound when the fragment is created; null events are ignored, and any other event requests a
     * reload with 1000 passed to the throttled refresh.
     */
    private val liveDataObserver = ConsultRefreshOrderLiveData.instance.bind(this) { refreshOrder: ConsultRefreshOrderBean? ->
        if (refreshOrder == null) return@bind
        binding.smartLayout.requestRefreshThrottled(1000)
    }

    private fun loadOrders() {
        // Any earlier list request is cancelled, so only the newest response fills the adapter.
        refreshDisposable?.dispose()
        refreshDisposable = MasterApi.getMasterList(this,
            binding.smartLayout.pageIndex, statusFilter)
            .subscribe(Consumer {
                onOrdersLoaded(it)
            }, ErrorConsumer(binding.loadView, binding.smartLayout))
    }

    private fun onOrdersLoaded(dto: BaseResDto<*>) {
        // dataDto is cast to a page of MasterConsultOrderDto, and its maxPage, listDto and count
        // drive paging, rows and labels.
        binding.smartLayout.pageCount = (dto.dataDto as BaseResPageDto<MasterConsultOrderDto>).maxPage
        this.orderAdapter.setDatas(binding.smartLayout.isRefresh, (dto.dataDto as BaseResPageDto<MasterConsultOrderDto>).listDto)
        binding.smartLayout.showLoadState(orderAdapter, binding.loadView)

        // Only the tvUnderway and tvSubscribe labels show a count: with status "0" and a count of
        // 3 the label reads "进行中 3", and with a count of 0 it reads just "进行中"; status "2" leaves
        // both labels unchanged.
        if (statusFilter == "0") {
            binding.tvUnderway.text = if ((dto.dataDto as BaseResPageDto<MasterConsultOrderDto>).count > 0) "进行中 " + (dto.dataDto as BaseResPageDto<MasterConsultOrderDto>).count else "进行中"
        }
        if (statusFilter == "1") {
            binding.tvSubscribe.text = if ((dto.dataDto as BaseResPageDto<MasterConsultOrderDto>).count > 0) "预约中 " + (dto.dataDto as BaseResPageDto<MasterConsultOrderDto>).count else "预约中"
        }
    }

    override fun initView() {
        binding.tvUnderway.setOnClickListener {
            selectTab(binding.tvUnderway, "0")
        }
        binding.tvSubscribe.setOnClickListener {
            selectTab(binding.tvSubscribe, "1")
        }
        binding.tvAll.setOnClickListener {
            selectTab(binding.tvAll, "2")
        }

        binding.recyclerView.setLinearLayoutManager().bindAdapter(orderAdapter).addDivider(12f)

        // Both pull-to-refresh and load-more run loadOrders, which takes the page index from the
        // layout.
        binding.smartLayout.setOnRefreshLoadMore {
            loadOrders()
        }

        // getItemOrNull may return null for a stale position, which both dialogs then ignore.
        orderAdapter.listener = object : MasterOrderListAdapter.OrderListActionListener {
            override fun onConsultClick(position: Int) {
                showRefundDialog(orderAdapter.getItemOrNull(position))
            }

            override fun onLengthenClick(position: Int) {
                showExtendDialog(orderAdapter.getItemOrNull(position))
            }
        }

        // A row click opens the chat with the order's targetId; a position with no item is
        // ignored.
        orderAdapter.setOnItemClickListener(ItemClickListener { v, _, position ->
            val orderDto = orderAdapter.getItemOrNull(position) ?: return@ItemClickListener
            val appointMasterId = orderDto.targetId
            RongYunImHelper.startConversionActivity(v.context, appointMasterId)
        })

        binding.loadView.attach(this).setOnStateListener(object : LoadView.OnStateListener {
            override fun onRetry() {
                loadOrders()
            }
        })
    }

    override fun initData() {
        binding.loadView.showLoading()
        // Selecting the first tab with status "0" starts the first load.
        selectTab(binding.tvUnderway, "0")
    }
}
