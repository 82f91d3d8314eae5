/*
 * Lists fan interactions page by page from MasterApi.getNoticeList into an InteractionAdapter. The
 * first request comes from initData. Later requests come from refresh, load-more and load-view
 * retry, and all of them go through loadData. Paging position and refresh state stay in
 * smartLayout between calls.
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

class FansFragment : AppBaseFragment<BPublicFragmentSmartRvBinding>(com.solvotec.taluo.R.layout.b_public_fragment_smart_rv) {

    /**
     * The same lazily created instance is bound in initView and filled by every loadData response.
     */
    private val adapter: InteractionAdapter by lazy {
        InteractionAdapter()
    }

    private fun loadData() {
        // The page number comes from smartLayout at call time. Errors are passed to ErrorConsumer
        // along with the load view and the layout.
        MasterApi.getNoticeList(this, binding.smartLayout.pageIndex)
            .subscribe({ dto ->
                binding.smartLayout.pageCount = dto.dataDto.maxPage
                // The response's maxPage becomes the layout's pageCount first, then the list
                // arrives with the layout's isRefresh flag.
                adapter.setDatas(binding.smartLayout.isRefresh, dto.dataDto.listDto)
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
