/*
 * Shows the home feed: loadFortune hides the float views, fetches the setting list into the
 * adapter and then chains loadHomeList for the page at refreshLayout.pageIndex. Pull-to-refresh,
 * retry, login and refresh events all re-run that chain, while load-more only fetches the next
 * list page. questionId, taken from a refreshed first page, drives the question-count polling
 * started in onResume. scrollOffset tracks vertical scroll so callers can learn whether the list
 * is past the status bar height.
 */
package com.solvotec.taluo.function.user.home

import livedata.bind
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.scrollToPositionSmart
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.calrolor.baselib.utils.setVisibleOrGone
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseFragment
import com.solvotec.taluo.databinding.UFragmentHomeBinding
import com.solvotec.taluo.livedata.IndependentChangeSettingLiveData
import com.solvotec.taluo.livedata.LoginStateLiveData
import com.solvotec.taluo.livedata.RefreshHomeDataLiveData
import com.solvotec.taluo.widget.LoadView


import errors.ErrorConsumer

import api.ConsultRepository

import util.ScreenUtil
import com.calrolor.baselib.utils.setThrottledClickListener
import util.toIntOrDefault

import callback.BooleanConsumer

import app.common.Logger

import androidutil.DimenUtils

class HomeFragment : AppBaseFragment<UFragmentHomeBinding>(R.layout.u_fragment_home) {

    /**
     * Id of the first item on the latest refreshed page. loadQuestionCount does nothing while it
     * is null or empty, and a refresh event clears it.
     */
    private var questionId: String? = null

    /**
     * Accumulated vertical scroll in pixels from onScrolled. It is clamped at 0 and reset to 0
     * when the list is idle with the first item visible.
     */
    private var scrollOffset = 0

    private var scrollListener: BooleanConsumer<Boolean>? = null

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    private val adapter by lazy {
        HomeAdapter(this)
    }

    /**
     * A non-null login state restarts loading from the top: show loading, scroll to 0 and reset
     * paging, then reload the header and the first page.
     */
    private val loginObserver = LoginStateLiveData.instance.bind(this) {
        it?.let {
            binding.loadView.showLoading()
            binding.recyclerView.scrollToPositionSmart(0)
            binding.refreshLayout.resetPaging()
            loadFortune()
        }
    }

    /**
     * Same restart as the login observer, but it also drops questionId, so polling pauses until
     * the first page returns a new one.
     */
    private val refreshObserver = RefreshHomeDataLiveData.instance.bind(this) {
        it?.let {
            questionId = null
            binding.loadView.showLoading()
            binding.recyclerView.scrollToPositionSmart(0)
            binding.refreshLayout.resetPaging()
            loadFortune()
        }
    }

    init {
        IndependentChangeSettingLiveData.instance.observe(this) {
            // Only position 0 is redrawn, and only when the adapter holds at least one item.
            if (adapter.datas.size > 0) {
                adapter.notifyItemChanged(0)
            }
        }
    }

    private val maxScroll by lazy {
        ScreenUtil.statusBarHeight(context)
    }

    /**
     * True only once the view is ready and the offset is past the status bar height; for example,
     * an offset of 120 with a maxScroll of 80 gives true.
     */
    fun canLoadMore(): Boolean {
        if (!isViewReady) {
            return false
        }
        return scrollOffset > maxScroll
    }

    fun setScrollListener(listener: BooleanConsumer<Boolean>?) {
        scrollListener = listener
    }

    fun refreshToTop() {
        if (!isViewReady) {
            return
        }
        if (binding.recyclerView.childCount > 0) {
            binding.recyclerView.scrollToPosition(0)
        }
        binding.refreshLayout.autoRefresh()
    }

    private fun loadHomeList() {
        ConsultRepository.getMasterChatInfoPage(
            this, binding.refreshLayout.pageIndex
        )
            .subscribe({ t ->
                binding.refreshLayout.pageCount = t.dataDto.maxPage
                if (binding.refreshLayout.isRefresh) {
                    // On a refresh, the first item's id is kept for question polling; an empty
                    // page sets it to null.
                    questionId = t.dataDto.listDto.getOrNull(0)?.id
                }
                adapter.addDatas(t.dataDto.listDto.toMutableList())
                binding.refreshLayout.showLoadState(adapter, binding.loadView)
            }, ErrorConsumer(binding.loadView, binding.refreshLayout))
    }

    private fun loadFortune() {
        binding.floatButton.setVisibleOrGone(false)
        binding.floatImage.setVisibleOrGone(false)
        ConsultRepository.getSettingList(this).subscribe({ t ->
            t.dataDto?.today?.onInitFraction()
            adapter.setData(t.dataDto)
            loadHomeList()
        }, ErrorConsumer(binding.loadView, binding.refreshLayout))
    }

    private fun loadQuestionCount() {
        if (questionId.isNullOrEmpty()) {
            return
        }
        ConsultRepository.deleteConsultOrder(this, questionId!!).subscribe { t ->
            binding.floatButton.setVisibleOrGone(t.dataDto.toIntOrDefault(0) > 0)
            binding.floatImage.setVisibleOrGone(t.dataDto.toIntOrDefault(0) > 0)
            if (t.dataDto.toIntOrDefault(0) > 0)
                binding.floatButton.text = "有" + t.dataDto + "条新提问"
        }
    }

    override fun onPreInit() {
    }

    override fun initView() {
        binding.recyclerView.setLinearLayoutManager().bindAdapter(adapter)
        binding.refreshLayout.setOnRefreshLoadMore {
            // 如果是下拉刷新，则加载主页数据，否则加载下一页数据
            if (binding.refreshLayout.isRefresh) {
                loadFortune()
            } else {
                loadHomeList()
            }
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // When the list is idle with the first item visible, the offset restarts at 0
                // before dy is added, keeping it close to the real distance from the top.
                if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    (recyclerView.layoutManager as? LinearLayoutManager)?.let {
                        //第一项可见
                        if (it.findFirstVisibleItemPosition() == 0) {
                            scrollOffset = 0
                        }
                    }
                }
                scrollOffset += dy
                if (scrollOffset < 0) {
                    scrollOffset = 0
                }
                // The listener is told on every scroll event whether the offset exceeds maxScroll,
                // not only when that state changes.
                if (scrollOffset > maxScroll) {
                    scrollListener?.accept(true)
                } else {
                    scrollListener?.accept(false)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    (recyclerView.layoutManager as? LinearLayoutManager)?.let {
                        Logger.log("onScrolled-1","${it.findFirstVisibleItemPosition()}")
                        if (it.findFirstVisibleItemPosition() == 0) {
                            scrollOffset = 0
                        }
                    }
                }
            }
        })
        binding.floatButton.setThrottledClickListener {
            refreshToTop()
        }
        binding.loadView.attach(this).setOnStateListener(object : LoadView.OnStateListener {
            override fun onRetry() {
                loadFortune()
            }
        })
    }

    override fun initData() {
        binding.loadView.showLoading()
        loadFortune()
    }

    override fun onResume() {
        super.onResume()
        //1秒轮询一次提问数量
        DimenUtils.tick(this, {
            // Returns early until a refreshed first page has set questionId.
            loadQuestionCount()
        }, 1000)
    }

}
