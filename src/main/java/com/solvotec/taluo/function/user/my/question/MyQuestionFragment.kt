/*
 * Shows one tab's paged list of the user's questions in a recycler view, with pull-to-refresh and
 * load-more. The tab index lives in the fragment arguments and is sent with the page index on
 * every request. The initial load, refresh, load-more and retry all go through loadData. loadData
 * replaces or appends rows according to the refresh flag and then updates the load state.
 */
package com.solvotec.taluo.function.user.my.question

import android.os.Bundle
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseFragment
import com.solvotec.taluo.databinding.FragmentBaseRecycleViewBinding
import com.solvotec.taluo.function.user.my.adapter.MyQuestionListAdapter
import com.solvotec.taluo.widget.LoadView
import java.util.ArrayList
import api.UserApi
import util.orDefault

/**
 * @Desc：我的提问列表
 */
class MyQuestionFragment : AppBaseFragment<FragmentBaseRecycleViewBinding>(R.layout.fragment_base_recycle_view) {
    companion object Factory {
        /**
         * tabIndex is kept in the arguments, so it must be assigned before the fragment is attached;
         * a fragment the system recreates keeps it.
         */
        fun newInstance(tabIndex: Int): MyQuestionFragment {
            return MyQuestionFragment().also {
                it.tabIndex = tabIndex
            }
        }
    }

    //0-全部，1-进行中，2-已完成
    var tabIndex: Int
        get() = arguments?.getInt("tabIndex") ?: 0
        set(value) { arguments = Bundle().also { it.putInt("tabIndex", value) } }

    val adapter: MyQuestionListAdapter by lazy {
        MyQuestionListAdapter()
    }


    override fun initView() {
        binding.recyclerView
            .setLinearLayoutManager()
            .bindAdapter(adapter)

        binding.smartLayout.setOnRefreshLoadMore {
            loadData()
        }
        binding.loadView.setOnStateListener(object : LoadView.OnStateListener {
            override fun onRetry() {
                loadData()
            }
        })

        loadData()
    }

    override fun initData() {}

    /**
     * Requests the page that smartLayout currently points at, for this fragment's tab. A failure
     * only shows the error on loadView, and the retry listener answers it by calling this method
     * again.
     */
    fun loadData() {
        UserApi.listPagedByType(this, binding.smartLayout.pageIndex, tabIndex)
            .subscribe({
                // The page count is stored before the rows are applied and the load state is
                // shown.
                binding.smartLayout.pageCount = it.dataDto.maxPage
                if (binding.smartLayout.isRefresh) {
                    // A null list is treated as empty, so a refresh that returns no data clears
                    // the rows.
                    adapter.setDatas(it.dataDto.list.orDefault(ArrayList()))
                } else {
                    // On load-more, the new page is appended after the rows already shown.
                    adapter.addDatas(it.dataDto.list.orDefault(ArrayList()))
                }
                binding.smartLayout.showLoadState(adapter, binding.loadView)
            }, {
                binding.loadView.showError(it)
            })
    }
}
