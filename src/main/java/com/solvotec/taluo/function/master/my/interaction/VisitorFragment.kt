/*
 * Lists visitor interactions page by page from MasterApi.getMyList into an InteractionAdapter.
 * initData makes the first call. Refresh, load-more and the load view's retry reuse loadData, so
 * every request reads its page from smartLayout at that moment.
 */
package com.solvotec.taluo.function.master.my.interaction

import master.api.MasterApi
import com.calrolor.baselib.utils.addDivider
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.solvotec.taluo.base.AppBaseFragment
import com.solvotec.taluo.databinding.BPublicFragmentSmartRvBinding
import com.solvotec.taluo.widget.LoadView
import errors.ErrorConsumer
import io.rong.callkit.R

class VisitorFragment : AppBaseFragment<BPublicFragmentSmartRvBinding>(com.solvotec.taluo.R.layout.b_public_fragment_smart_rv) {

    /**
     * Created on first use and kept for the fragment. initView binds it and loadData feeds it.
     */
    private val adapter: InteractionAdapter by lazy {
        InteractionAdapter()
    }

    private fun loadData() {
        // Requests the page at smartLayout.pageIndex. A failed call is handled by ErrorConsumer,
        // which receives the load view and the layout.
        MasterApi.getMyList(this, binding.smartLayout.pageIndex)
            .subscribe({ dto ->
                binding.smartLayout.pageCount = dto.dataDto.maxPage
                // pageCount is taken from maxPage first. The adapter then gets the list along with
                // whether this load is a refresh.
                adapter.setDatas(binding.smartLayout.isRefresh, dto.dataDto.listDto)
                // Lets the layout update the load view from the adapter's contents after each
                // successful page.
                binding.smartLayout.showLoadState(adapter, binding.loadView)
            }, ErrorConsumer(binding.loadView, binding.smartLayout))
    }

    override fun initView() {
        binding.recyclerView.setLinearLayoutManager().bindAdapter(adapter)
            .addDivider(12F, R.color.translucent).setShowLastDivider(true)
        binding.smartLayout.setOnRefreshLoadMore {
            loadData()
        }
        binding.loadView.setOnStateListener(object : LoadView.OnStateListener {
            override fun onRetry() {
                loadData()
            }
        })
    }

    override fun initData() {
        loadData()
    }

}
