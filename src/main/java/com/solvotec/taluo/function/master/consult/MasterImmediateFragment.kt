/*
 * Shows a paged list of immediate consult orders with refresh and load-more. loadList fetches the
 * page at smartLayout.pageIndex through MasterApi.getPopularList. Refresh, load-more and the
 * LoadView retry all call loadList. Tapping a row opens the IM conversation for its targetId. The
 * adapter's consult callback opens MasterConsultApplyRefundDialog for that order, and a successful
 * refund triggers a throttled refresh of the list.
 */
package com.solvotec.taluo.function.master.consult

import android.view.View
import master.api.MasterApi
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.calrolor.baselib.utils.addDivider as addDividerItem
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseFragment
import com.solvotec.taluo.databinding.BPublicFragmentSmartRvBinding
import com.solvotec.taluo.function.im.RongYunImHelper
import com.solvotec.taluo.function.master.consult.adapter.MasterImmediateAdapter
import com.solvotec.taluo.function.master.consult.dto.MasterConsultOrderDto
import com.solvotec.taluo.network.net.BaseResPageDto
import com.solvotec.taluo.widget.LoadView
import errors.ErrorConsumer

class MasterImmediateFragment : AppBaseFragment<BPublicFragmentSmartRvBinding>(R.layout.b_public_fragment_smart_rv) {
    companion object {
        fun newInstance(): MasterImmediateFragment {
            return MasterImmediateFragment()
        }
    }

    private val adapter by lazy { MasterImmediateAdapter() }

    override fun initView() {
        // setShowLastDivider(true) also draws a divider after the last item.
        binding.recyclerView.setLinearLayoutManager().bindAdapter(adapter).addDividerItem(12f).setShowLastDivider(true)

        // One loader serves both refresh and load-more. smartLayout's pageIndex and isRefresh tell
        // the two cases apart.
        binding.smartLayout.setOnRefreshLoadMore { loadList() }

        adapter.listener = object : MasterImmediateAdapter.ImmediateOrderListener {
            override fun onConsultClick(position: Int) {
                showRefundDialog(adapter.getItemOrNull(position))
            }
        }

        adapter.setOnItemClickListener { view: View, _: XRvBindingHolder, position: Int ->
            val item = adapter.getItemOrNull(position) ?: return@setOnItemClickListener
            RongYunImHelper.startConversionActivity(view.context, item.targetId)
        }

        binding.loadView.attach(this).setOnStateListener(object : LoadView.OnStateListener {
            override fun onRetry() {
                loadList()
            }
        })
    }

    override fun initData() {
        // The loading state is shown only before the first request. Later loads go through
        // smartLayout's refresh and load-more.
        binding.loadView.showLoading()
        loadList()
    }

    /**
     * 显示退款弹窗
     */
    private fun showRefundDialog(orderDto: MasterConsultOrderDto?) {
        // 数据异常
        if (orderDto == null) return

        // 当前上下文
        val context = context ?: return

        // 显示弹窗
        MasterConsultApplyRefundDialog(context, this, orderDto.id)
            .setRefundListener(object : MasterConsultApplyRefundDialog.RefundListener {
                override fun onRefunded() {
                    // Reloads the list after a refund so the order's new state is fetched. The
                    // throttle limits repeated refreshes.
                    binding.smartLayout.requestRefreshThrottled()
                }
            })
            .show()
    }

    /**
     * 加载列表
     */
    private fun loadList() {
        MasterApi.getPopularList(this, binding.smartLayout.pageIndex)
            .subscribe({
                // pageCount is set from maxPage so smartLayout knows how many pages exist for
                // load-more.
                binding.smartLayout.pageCount = it.dataDto.maxPage
                // isRefresh is passed so the adapter can tell a refresh from a load-more page.
                adapter.setDatas(binding.smartLayout.isRefresh, it.dataDto.listDto)
                binding.smartLayout.showLoadState(adapter, binding.loadView)
            }, ErrorConsumer(binding.loadView, binding.smartLayout))
    }
}
