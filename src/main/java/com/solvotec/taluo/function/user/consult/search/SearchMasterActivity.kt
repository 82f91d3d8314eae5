/*
 * Drives a search screen for masters: with an empty box it shows saved search history and a
 * recommended list, and a submitted query fetches paged results from ConsultService into one
 * SearchMasterAdapter. renderList decides what the adapter holds from the current input text plus
 * the cached recommendList and searchResults, and it runs again after each data change.
 * submitSearch records the query in historyList, which is persisted to KvCache as JSON, resets
 * paging and calls loadSearchResult. Pull-to-refresh and load-more reuse loadSearchResult with the
 * page index kept by smartLayout. The adapter reports history taps and history clearing back
 * through numeric action codes.
 */
package com.solvotec.taluo.function.user.consult.search

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import com.calrolor.baselib.utils.*
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.UActivitySearchMasterBinding
import com.solvotec.taluo.function.user.consult.MasterListDivider
import com.solvotec.taluo.function.user.consult.search.SearchMasterBean.EmptyBean
import com.solvotec.taluo.function.user.consult.search.SearchMasterBean.HistoryBean
import com.solvotec.taluo.function.user.consult.search.SearchMasterBean.TitleBean
import com.solvotec.taluo.network.net.BaseResDto
import com.solvotec.taluo.network.net.BaseResPageDto
import com.solvotec.taluo.utils.KeyboardUtils
import com.solvotec.taluo.utils.KvCache

import api.ConsultService

import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler

import util.orDefault
import com.calrolor.baselib.utils.setThrottledClickListener
import util.toArrayList

import json.JsonUtil

import listener.ItemActionListener

class SearchMasterActivity : AppBaseActivity<UActivitySearchMasterBinding>(
    R.layout.u_activity_search_master
) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SearchMasterActivity::class.java))
        }
    }

    private val adapter: SearchMasterAdapter  by lazy {
        SearchMasterAdapter()
    }

    /**
     * Recommended items from querySearchPage, kept so renderList can append them under a title in
     * both the no-input layout and the no-result layout.
     */
    private val recommendList = mutableListOf<Any>()

    /**
     * Items from the first page of the latest search, replaced only on a refresh; renderList uses
     * its emptiness to choose between leaving results in place and showing the empty layout.
     */
    private var searchResults = mutableListOf<Any>()

    private var searchQuery = ""

    /**
     * Holds the most recent query first and at most 10 entries, loaded once from KvCache JSON; a
     * missing or empty entry yields an empty list. renderList hands this same list to the adapter.
     */
    private val historyList: MutableList<String> by lazy {
        val json = KvCache.getCachedUserData("master_search_history")
        if (json.isNullOrEmpty()) ArrayList() else JsonUtil.parseList(json, String::class.java).toArrayList()
    }

    override fun initView() {
        binding.backBtn.setOnClickListener { this.onBackClicked(it) }
        // Emptying the text makes renderList fall back to the history and recommendation layout.
        binding.clearBtn.setThrottledClickListener {
            binding.inputEt.editableText.clear()//清空文本
            renderList()//刷新内容列表
        }
        binding.searchBtn.setThrottledClickListener { this.searchFromButton() }
        binding.recyclerView.setLinearLayoutManager().bindAdapter(adapter)
            .addItemDecoration(MasterListDivider(binding.recyclerView.context))
        //文本改变回调
        binding.inputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            //文本正在改变
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                binding.clearBtn.setVisibleOrGone(editable?.length.orDefault(0) > 0)
            }
        })
        //软键盘的搜索键
        binding.inputEt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Sends the keyboard search key through the same handler as the search button;
                // returning false leaves the event unconsumed.
                binding.searchBtn.performClick()
            }
            false
        }
        adapter.listener = object : ItemActionListener {
            override fun onAction(type: Int, position: Int, data: Any) {
                when (type) {
                    // Clear-history action from the adapter's history row: it drops the cached
                    // entry and the in-memory list, then re-renders so the history row disappears.
                    11111 -> {
                        KvCache.remove("master_search_history")
                        historyList.clear()
                        renderList()
                    }
                    // History tag tapped: the tag text is written into the box with the cursor at
                    // its end, then searched as if it had been typed.
                    22222 -> {
                        binding.inputEt.setText(data.toString())
                        binding.inputEt.setSelection(binding.inputEt.length())
                        binding.searchBtn.performClick()
                        KeyboardUtils.hideKeyboardForView(binding.inputEt, this@SearchMasterActivity)
                    }
                    else -> {}
                }
            }
        }
        // Refresh and load-more share one callback; the page to fetch comes from smartLayout's own
        // paging state.
        binding.smartLayout.setOnRefreshLoadMore { this.onRefresh() }
    }

    override fun initData() {
        // Rendering before the recommendations arrive shows saved history at once;
        // loadRecommendList renders again on success and on failure.
        renderList()
        loadRecommendList()
        binding.loadView.showContent()
        // Posting the focus request defers it to a later pass of the main thread's message queue.
        binding.inputEt.post {
            this.focusInput()
        }
    }

    private fun focusInput() {
        binding.inputEt.requestFocus()
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun searchFromButton() {
        submitSearch()
        KeyboardUtils.hideKeyboardForView(binding.inputEt, this)
    }

    /**
     * Builds the adapter list from the current input text, not from searchQuery.
     */
    private fun renderList() {
        binding.recyclerView.scrollToPosition(0)//返回到顶部
        val inputText = binding.inputEt.text?.toString().orDefault("")
        val fullList = mutableListOf<Any>()
        if (inputText.isNotEmpty()) {
            //搜索显示
            if (searchResults.isNotEmpty()) {//如果有搜索结果，就直接显示搜索结果了
                binding.smartLayout.setEnableRefresh(true)
                return
            } else {//添加一个空的布局，显示没有结果
                binding.smartLayout.setEnableRefresh(false)//禁止刷新
                adapter.setFooterShown(false)//不显示到底View
                fullList.add(EmptyBean())
                //添加一段为你推荐数据
                if (recommendList.isNotEmpty()) {
                    fullList.add(TitleBean())
                    fullList.addAll(recommendList)
                }
            }
        } else {
            binding.smartLayout.setEnableRefresh(false)//禁止刷新
            adapter.setFooterShown(false)//不显示到底View
            // The adapter reads this list when it binds the history row.
            adapter.history = historyList
            //如果没有搜索内容，则添加一个历史搜索数据
            if (historyList.isNotEmpty()) {
                fullList.add(HistoryBean())
            }
            //添加一段为你推荐数据
            if (recommendList.isNotEmpty()) {
                fullList.add(TitleBean())
                fullList.addAll(recommendList)
            }
        }
        adapter.setDatas(fullList)
    }

    private fun onRefresh() {
        loadSearchResult()
    }

    private fun loadRecommendList() {
        ConsultService.querySearchPage(this)
            .subscribe(this::onRecommendLoaded, ErrorConsumer(object : ErrorHandler {
                override fun onError(throwable: ApiException): Boolean {
                    // On failure the list is still rendered, so history shows without
                    // recommendations.
                    renderList()
                    return true
                }
            }))
    }

    private fun onRecommendLoaded(dto: BaseResDto<*>) {
        recommendList.clear()
        // The page's items replace any earlier recommendations.
        recommendList.addAll((dto.dataDto as BaseResPageDto<Any>).listDto)
        renderList()
    }

    private fun submitSearch() {
        val searchText = binding.inputEt.text?.toString().orDefault("")
        if (searchText.isNotEmpty()) {
            //添加到搜索历史
            historyList.remove(searchText)
            historyList.add(0, searchText)
            if (historyList.size > 10) {
                historyList.removeLast()
            }
            KvCache.putUserData("master_search_history", JsonUtil.toJson(historyList))
            //搜索
            binding.loadView.showLoading()
            binding.recyclerView.scrollTo(0, 0)
            // Paging is reset before the fetch so the new query starts again from smartLayout's
            // first page.
            binding.smartLayout.resetPaging()
            searchQuery = searchText
            loadSearchResult()
        } else {//没有输入内容
            renderList()
        }
    }

    private fun loadSearchResult() {
        // Uses the last submitted query, so paging after the text is edited keeps the same search.
        val searchText = searchQuery
        ConsultService.queryMasterList(
            this,
            binding.smartLayout.pageIndex, null, searchText
        )
            .subscribe(this::onSearchLoaded, ErrorConsumer(binding.loadView, binding.smartLayout))
    }

    /**
     * On a refresh the page replaces the adapter data and searchResults; on load-more it is
     * appended, and searchResults keeps only the first page.
     */
    private fun onSearchLoaded(dto: BaseResDto<*>) {
        val page = dto.dataDto as BaseResPageDto<Any>
        binding.smartLayout.pageCount = page.maxPage
        adapter.setDatas(binding.smartLayout.isRefresh, page.listDto.toMutableList())
        if (binding.smartLayout.isRefresh) {
            searchResults.clear()
            searchResults.addAll(page.listDto)
            // If the first page is empty, renderList then swaps in the empty layout with
            // recommendations.
            renderList()
        }
        // The end footer shows once the last page is reached and there are results, e.g. pageIndex
        // 3 with pageCount 3.
        adapter.setFooterShown(binding.smartLayout.pageIndex >= binding.smartLayout.pageCount && searchResults.isNotEmpty())
        binding.smartLayout.showLoadState(adapter, binding.loadView)
    }


}
