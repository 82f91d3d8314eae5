/*
 * Lists a master's folded evaluations in a paged pull-to-refresh list. The master id travels in
 * the "id" extra that start writes and is read lazily. refresh queries the current page, stores
 * the page count on the layout, puts a title row first on refresh, and hands the list to
 * MasterFoldEvalAdapter. refresh runs on first load, on each pull-to-refresh or load-more, and on
 * reload from the load view.
 */
package com.solvotec.taluo.function.user.consult.detail.eval

import android.content.Context
import android.content.Intent

import com.calrolor.baselib.utils.addDivider
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.BPublicActivitySmartRvBinding
import com.solvotec.taluo.function.user.consult.detail.MasterDetailDto
import com.solvotec.taluo.widget.LoadView

import api.ConsultService

import errors.ErrorConsumer

class MasterFoldEvalActivity : AppBaseActivity<BPublicActivitySmartRvBinding>(R.layout.b_public_activity_smart_rv) {

    companion object {

        fun start(context: Context, masterId: String) {
            Intent(context, MasterFoldEvalActivity::class.java).apply {
                putExtra("id", masterId)
                context.startActivity(this)
            }
        }
    }

    /**
     * Null when the activity starts without the "id" extra. The key must match the one start
     * writes.
     */
    private val masterId by lazy { intent.getStringExtra("id") }

    private val adapter by lazy { MasterFoldEvalAdapter() }

    private fun refresh() {
        ConsultService.queryMasterComments(
            this, masterId, binding.smartLayout.pageIndex, "1"
        ).subscribe(
            {
                binding.smartLayout.pageCount = it.getDataDto<MasterAllEvalPageDto<MasterDetailDto.CommentListDto>>().maxPage
                // The refresh flag is read here, and the same value decides both the title row and
                // the setDatas call, so the first page gets a title and later pages carry none.
                val tmpRefresh = binding.smartLayout.isRefresh
                val dataDtos = arrayListOf<Any>().apply {
                    // The title row only heads the first page
                    if (binding.smartLayout.isRefresh) {
                        add(MasterAllEvalBean.FoldTitleItemBean())
                    }
                    addAll(it.getDataDto<MasterAllEvalPageDto<MasterDetailDto.CommentListDto>>().listDto)
                }
                adapter.setDatas(
                    tmpRefresh, list = dataDtos
                )
                // Called after setDatas, with the adapter passed in, so it sees the updated list.
                binding.smartLayout.showLoadState(adapter, binding.loadView)
            },
            ErrorConsumer(binding.loadView, binding.smartLayout)
        )
    }

    override fun initView() {
        binding.titleBar.setTitleTxt("被折叠评价")
        binding.recyclerView.setLinearLayoutManager()
            .bindAdapter(adapter)
            .addDivider(20f)
            .setShowLastDivider(true)
        binding.smartLayout.setOnRefreshLoadMore {
            refresh()
        }
        binding.loadView.onStateListener = object : LoadView.OnStateListener {
            override fun onReload() {
                refresh()
            }
        }
    }

    override fun initData() {
        refresh()
    }
}
