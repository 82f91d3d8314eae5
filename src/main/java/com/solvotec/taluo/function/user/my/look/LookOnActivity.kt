/*
 * Shows a paged, refreshable list of question records. initView sets up the title bar, the list
 * and the refresh, load-more and retry hooks, and initData fetches the first page. Every fetch
 * goes through loadData. It reads the page index from smartLayout, passes the results back to
 * smartLayout, the adapter and loadView, and hands failures to ErrorConsumer.
 */
package com.solvotec.taluo.function.user.my.look

import android.content.Context
import android.content.Intent
import api.UserApi
import app.router.RouterIntentHandler
import com.calrolor.baselib.utils.addDivider
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.BPublicActivitySmartRvBinding
import com.solvotec.taluo.widget.LoadView
import io.rong.callkit.R
import errors.ErrorConsumer

class LookOnActivity : AppBaseActivity<BPublicActivitySmartRvBinding>(com.solvotec.taluo.R.layout.b_public_activity_smart_rv) {

    private val adapter: LookOnAdapter by lazy { LookOnAdapter() }

    companion object {
        /**
         * A null context is ignored. Otherwise the intent goes through RouterIntentHandler rather
         * than straight to startActivity.
         */
        fun start(context: Context?) {
            context?.also {
                RouterIntentHandler.handleIntent(it, Intent(it, LookOnActivity::class.java))
            }
        }
    }

    override fun initData() {
        loadData()
    }

    override fun initView() {
        binding.titleBar.setBackgroundResource(R.color.color_fff)
        binding.titleBar.setTitleTxt("我的蹭看记录")
        binding.recyclerView.setLinearLayoutManager().bindAdapter(adapter).addDivider(12F).also {
            it.setShowTopDivider(true)
            it.setShowLastDivider(true)
        }
        // Refresh and load-more share loadData, which tells them apart only through smartLayout's
        // pageIndex and isRefresh.
        binding.smartLayout.setOnRefreshLoadMore { loadData() }
        binding.loadView.setOnStateListener(object : LoadView.OnStateListener {
            override fun onRetry() {
                loadData()
            }
        })
    }

    private fun loadData() {
        UserApi.instance.listPagedNowpage(
            owner = this,
            nowPage = binding.smartLayout.pageIndex
        )
            .subscribe({
                it.run {
                    // Order matters here: page count first, then the rows with the refresh flag,
                    // then showLoadState, which gets the adapter only after it holds the new rows.
                    binding.smartLayout.pageCount = dataDto.maxPage
                    adapter.setDatas(binding.smartLayout.isRefresh, dataDto.listDto)
                    binding.smartLayout.showLoadState(adapter, binding.loadView)
                }
            }, ErrorConsumer(binding.loadView, binding.smartLayout))
    }


}
