/*
 * Shows the answer-related interaction list one page at a time, fetched with
 * MasterApi.getPagedList and drawn by InteractionAdapter. initData starts the first load. The
 * layout's refresh and load-more callback and the load view's retry button all run the same
 * loadData, so the paging state in smartLayout is read fresh on each request.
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

class AnswerFragment : AppBaseFragment<BPublicFragmentSmartRvBinding>(com.solvotec.taluo.R.layout.b_public_fragment_smart_rv) {

    /**
     * Built lazily, once, and shared by initView, which binds it to the list, and by loadData,
     * which fills it.
     */
    private val adapter: InteractionAdapter by lazy {
        InteractionAdapter()
    }

    private fun loadData() {
        // Asks for whichever page smartLayout.pageIndex holds. Any failure goes to ErrorConsumer
        // together with both the load view and the layout.
        MasterApi.getPagedList(this, binding.smartLayout.pageIndex)
            .subscribe({ dto ->
                binding.smartLayout.pageCount = dto.dataDto.maxPage
                // maxPage is stored before the list is handed over, and isRefresh tells the
                // adapter which kind of load produced this page.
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
