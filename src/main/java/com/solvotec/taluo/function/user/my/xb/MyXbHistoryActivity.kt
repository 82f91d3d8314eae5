/*
 * Lists the user's star-coin transactions page by page. Both pull-to-refresh and load-more call
 * loadHistory, which requests the page at smartLayout.pageIndex, stores the server's maxPage as
 * the page count and passes isRefresh to the adapter together with the rows. smartLayout then
 * picks the load view's content or empty state, with 你还没有星币记录 as the empty text. Failures go to
 * ErrorConsumer along with both the load view and the refresh layout.
 */
package com.solvotec.taluo.function.user.my.xb

import android.content.Context
import android.content.Intent
import api.UserApi
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.calrolor.baselib.utils.addDivider
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.calrolor.baselib.utils.setTextColorRes
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.BPublicActivitySmartRvBinding
import com.solvotec.taluo.databinding.UItemMyXbHistoryBinding
import com.solvotec.taluo.function.user.my.dto.MyXbHistoryDto
import com.solvotec.taluo.widget.LoadView
import errors.ErrorConsumer
import io.reactivex.functions.Consumer
import app.router.handleIntent
import util.orDefault

/**
 * 星币明细
 */
class MyXbHistoryActivity : AppBaseActivity<BPublicActivitySmartRvBinding>(R.layout.b_public_activity_smart_rv) {

    /** 星币历史记录列表Adapter */
    private val historyAdapter: ThisAdapter by lazy {
        ThisAdapter()
    }

    override fun initData() {
        loadHistory()
    }

    override fun initView() {
        binding.titleBar.setTitleTxt("星币明细")
        binding.smartLayout.setOnRefreshLoadMore {
            loadHistory()
        }
        binding.recyclerView.setLinearLayoutManager()
            .bindAdapter(historyAdapter)
            .addDivider(12f, R.color.transparent)
            .setShowLastDivider(true)
        binding.loadView.setOnStateListener(object : LoadView.OnStateListener {
            override fun onRetry() {
                loadHistory()
            }
        })
    }

    /** 拉取星币历史记录 */
    private fun loadHistory() {
        UserApi.instance.listPagedFixed(this, binding.smartLayout.pageIndex)
            .subscribe(Consumer {
                val dataDto = it.dataDto!!
                binding.smartLayout.pageCount = dataDto.maxPage
                // isRefresh tells the adapter whether this page starts the list or follows rows
                // that are already shown.
                historyAdapter.setDatas(binding.smartLayout.isRefresh, dataDto.listDto)
                binding.smartLayout.showLoadState(historyAdapter, binding.loadView, true, "你还没有星币记录")
            }, ErrorConsumer(binding.loadView, binding.smartLayout))
    }

    companion object Navigator {

        fun open(context: Context?) {
            if (context == null) return

            context.handleIntent(Intent(context, MyXbHistoryActivity::class.java))
        }
    }

    /** 星币记录列表Adapter */
    class ThisAdapter : XRvBindingPureDataAdapter<MyXbHistoryDto>(R.layout.u_item_my_xb_history) {
        override fun onBindData(holder: XRvBindingHolder, position: Int, data: MyXbHistoryDto) {
            val binding = holder.binding as UItemMyXbHistoryBinding
            binding.amountText.text = data.remark.orDefault("")
            binding.dateText.text = data.adddate.orDefault("")
            // Only types "1" counts as income and shows as +total in orange; any other value,
            // including null, shows as -total in dark grey. Example: total 30 with types "2" gives
            // -30.
            if (data.types == "1") {
                binding.titleText.setTextColorRes(R.color.color_f9961e)
                binding.titleText.text = "+${data.total}"
            } else {
                binding.titleText.setTextColorRes(R.color.color_333)
                binding.titleText.text = "-${data.total}"
            }
        }
    }
}
