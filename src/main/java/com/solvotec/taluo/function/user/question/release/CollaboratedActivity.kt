/*
 * Shows a paged list of teachers for a question type and hands the chosen one back to the caller
 * as JSON. The type comes from the launching intent with "1" as its fallback and is read lazily on
 * first use. Initial load, refresh, load-more and retry all call loadData, which uses the smart
 * layout's page index and refresh flag to decide whether rows replace or extend the adapter's
 * list. Tapping a teacher whose answer_online is "1" sets RESULT_OK and finishes the screen; any
 * other value only shows a toast.
 */
package com.solvotec.taluo.function.user.question.release

import json.JsonUtil
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.BPublicActivitySmartRvBinding
import com.solvotec.taluo.network.net.BaseResPageDto
import com.solvotec.taluo.widget.LoadView
import master.api.MasterApi
import listener.ItemClickListener
import errors.ErrorConsumer
import util.ToastUtil
import util.StringUtils

class CollaboratedActivity : AppBaseActivity<BPublicActivitySmartRvBinding>(
        R.layout.b_public_activity_smart_rv
) {
    companion object {
        /**
         * Returns null when context is null, so callers must handle a missing intent; the "type"
         * key must match the one mQuestionType reads.
         */
        fun createIntent(context: Context?, type: String?): Intent? {
            return if (context == null) null else Intent(context, CollaboratedActivity::class.java).apply {
                putExtra("type", type)
            }
        }
    }

    private val mQuestionType: String by lazy {
        intent?.getStringExtra("type").let { StringUtils.orDefault(it, "1") }
    }

    private val adapter: QuestionSelectMasterAdapter by lazy {
        QuestionSelectMasterAdapter()
    }

    override fun initData() {
        loadData()
    }

    override fun initView() {
        binding.titleBar.setTitleTxt("我咨询过的老师")
        binding.recyclerView.setLinearLayoutManager().bindAdapter(adapter)
        binding.smartLayout.apply {
            setOnRefreshLoadMore { loadData() }
        }
        binding.loadView.setOnStateListener(object : LoadView.OnStateListener {
            override fun onRetry() { loadData() }
        })
        adapter.setOnItemClickListener(object : ItemClickListener {
            override fun onItemClick(view: View, holder: XRvBindingHolder, position: Int) {
                // A null item ends the tap with no result or toast.
                adapter.getItemOrNull(position)?.let {
                    // only a teacher who is online can be picked
                    if (it.answer_online == "1") {
                        val intent = Intent()
                        // The caller reads "res_data" and must parse the JSON back into the item
                        // type.
                        intent.putExtra("res_data", JsonUtil.toJson(it))
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    } else {
                        ToastUtil.show("老师休息中")
                    }
                }
            }
        })
    }

    private fun loadData() {
        MasterApi.getSelectList(this, binding.smartLayout.pageIndex,
                pageRows = "1", mQuestionType).subscribe({
            val pageDto = it.dataDto
            // maxPage becomes the layout's page count so it can tell when no further pages remain.
            binding.smartLayout.pageCount = pageDto.maxPage
            adapter.setDatas(binding.smartLayout.isRefresh, pageDto.listDto)
            binding.smartLayout.showLoadState(adapter, binding.loadView, true, "抱歉，没有找到相关内容\n建议更换关键词进行搜索")
        }, ErrorConsumer(binding.loadView, binding.smartLayout))
    }

}
