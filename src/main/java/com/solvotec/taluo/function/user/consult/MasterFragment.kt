/*
 * Shows a paged expert list under an optional banner, with three filter choices that narrow the
 * search. On start and on pull-to-refresh, loadIndex fetches the recommend data. That data fills
 * the project choices and the banner, and then loadIndex calls loadList, so on refresh the list
 * loads only after the index succeeds. The three id fields hold the current choices and go with
 * every list request. A scroll listener keeps a running scroll distance and reports whether it
 * passes one screen height.
 */
package com.solvotec.taluo.function.user.consult

import util.ScreenUtil
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.bindBannerLifecycle
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.calrolor.baselib.utils.setVisibleOrGone
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseFragment
import com.solvotec.taluo.databinding.UFragmentMasterBinding
import com.solvotec.taluo.function.user.consult.detail.MasterDetailActivity
import com.solvotec.taluo.function.user.consult.search.OldSearchMasterActivity
import com.solvotec.taluo.function.user.my.follow.MyFollowActivity
import com.solvotec.taluo.network.net.BaseResDto
import com.solvotec.taluo.view.MasterClassScreenLayout
import com.solvotec.taluo.widget.EventConstraintLayout
import com.solvotec.taluo.widget.IndexBannerAdapter
import com.solvotec.taluo.widget.LoadView
import com.youth.banner.indicator.RectangleIndicator
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import master.api.MasterApi
import listener.ItemClickListener
import errors.ErrorConsumer
import com.calrolor.baselib.utils.setThrottledClickListener
import callback.BooleanConsumer
import androidutil.AppInfoUtil
import util.StringUtils

class MasterFragment : AppBaseFragment<UFragmentMasterBinding>(R.layout.u_fragment_master) {

    companion object

    /**
     * These ids start null and are sent unchanged to searchExperts on every list load; only the
     * matching ScreenListener callback replaces one.
     */
    private var expertiseId: String? = null
    private var projectId: String? = null
    private var typeId: String? = null
    /**
     * Running vertical scroll distance in pixels, clamped at zero and compared with screenHeight
     * in onScrolled.
     */
    private var scrollOffset = 0
    private var scrollCallback: BooleanConsumer<Boolean>? = null
    private val adapter: MasterAdapter by lazy { MasterAdapter(this) }
    private val bannerAdapter: IndexBannerAdapter by lazy { IndexBannerAdapter(arrayListOf()) }
    private val indicatorRect by lazy { Rect() }
    private val screenRect by lazy { Rect() }
    private val screenHeight by lazy { ScreenUtil.getScreenHeight(context) }

    private fun onSortClick(it: View) = binding.p.showSortFilter(binding.t, binding.s)

    private fun onProjectClick(it: View) = binding.p.showProjectFilter(binding.l, binding.k)

    private fun onTypeClick(it: View) = binding.p.showTypeFilter(binding.x, binding.w)

    /**
     * loadList runs only on the success path, so a failed index load leaves the list unloaded
     * until a retry or a refresh.
     */
    private fun loadIndex() {
        MasterApi.getRecommendList(this).subscribe(
            { onIndexLoaded(it) },
            ErrorConsumer(binding.a, binding.r)
        )
    }

    /**
     * A null expeitise is passed on as null, while a null admarket becomes an empty banner list;
     * binding.d stays visible only for a non-empty admarket.
     */
    private fun onIndexLoaded(it: BaseResDto<MasterIndexDto>) {
        binding.p.showProjects(it.dataDto.expeitise?.toMutableList())
        bannerAdapter.setDatas(it.dataDto.admarket.orEmpty())
        binding.d.setVisibleOrGone(!it.dataDto.admarket.isNullOrEmpty())
        binding.a.showContent()
        loadList()
    }

    /**
     * First load, load-more and filter changes all use this method, and binding.r's paging state
     * decides which page is requested.
     */
    private fun loadList() {
        MasterApi.searchExperts(
            this,
            binding.r.pageIndex,
            expertiseId,
            projectId,
            typeId
        ).subscribe({
            // pageCount is stored before showLoadState runs, so it already holds this response's
            // maximum page.
            binding.r.pageCount = it.dataDto.maxPage
            adapter.setDatas(binding.r.isRefresh, it.dataDto.listDto)
            binding.r.showLoadState(adapter, binding.h)
        }, ErrorConsumer(binding.h, binding.r))
    }

    override fun initParams() {
    }

    override fun initView() {
        binding.g.setThrottledClickListener { MyFollowActivity.start(context) }
        binding.q.setThrottledClickListener { OldSearchMasterActivity.start(context) }
        binding.n.setLinearLayoutManager().bindAdapter(adapter)
        // Load-more fetches only the next list page, while refresh goes through loadIndex, which
        // reloads the banner and project choices before the list.
        binding.r.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) = loadList()

            override fun onRefresh(refreshLayout: RefreshLayout) = loadIndex()
        })
        binding.c.setIndicator(RectangleIndicator(binding.c.context))
        binding.c.bindBannerLifecycle(this)
        binding.c.setAdapter(bannerAdapter)
        binding.u.setOnClickListener { onSortClick(it) }
        binding.m.setOnClickListener { onProjectClick(it) }
        binding.y.setOnClickListener { onTypeClick(it) }
        // Close the open filter panel on a touch outside of it and its header
        binding.rootLayout.onDispatchTouchEventListener = object :
            EventConstraintLayout.TouchEventInterceptor {
            override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
                event ?: return true
                if (binding.p.isVisible) {
                    // The rectangles are re-read on every event while binding.p is visible. Only
                    // an ACTION_DOWN outside both rectangles calls hide, so moves and lifts never
                    // do.
                    binding.i.getGlobalVisibleRect(indicatorRect)
                    binding.p.getGlobalVisibleRect(screenRect)
                    if (!AppInfoUtil.isTouchInside(event, indicatorRect)
                        && !AppInfoUtil.isTouchInside(event, screenRect)
                        && event.action == MotionEvent.ACTION_DOWN
                    ) {
                        binding.p.hide()
                    }
                }
                return true
            }
        }
        binding.p.screenListener = object : MasterClassScreenLayout.ScreenListener {

            // The id is set first, and resetPaging runs before loadList, because loadList reads
            // binding.r.pageIndex and isRefresh; in the other order the new filter would be
            // fetched at the old page. The scroll to top is skipped when the list has no children.
            override fun onSortSelected(dto: MasterIndexDto.ScreenDto) {
                expertiseId = dto.id
                binding.t.text = StringUtils.orDefault(dto.title, "")
                if (binding.n.childCount > 0) binding.n.scrollToPosition(0)
                binding.h.reset()
                binding.r.resetPaging()
                loadList()
            }

            // Same sequence as onSortSelected, applied to projectId and binding.l.
            override fun onProjectSelected(dto: MasterIndexDto.ScreenDto) {
                projectId = dto.id
                binding.l.text = StringUtils.orDefault(dto.title, "")
                if (binding.n.childCount > 0) binding.n.scrollToPosition(0)
                binding.h.reset()
                binding.r.resetPaging()
                loadList()
            }

            // Same sequence, applied to typeId and binding.x.
            override fun onTypeSelected(dto: MasterIndexDto.ScreenDto) {
                typeId = dto.id
                binding.x.text = StringUtils.orDefault(dto.title, "")
                if (binding.n.childCount > 0) binding.n.scrollToPosition(0)
                binding.h.reset()
                binding.r.resetPaging()
                loadList()
            }
        }
        adapter.setOnItemClickListener(object : ItemClickListener {
            override fun onItemClick(view: View, holder: XRvBindingHolder, position: Int) {
                // The cast allows null, so a position with no item opens nothing.
                val dto = adapter.getItemOrNull(position) as MasterListDto?
                if (dto != null) {
                    MasterDetailActivity.start(context, dto.userid)
                }
            }
        })
        // Track the scroll distance and report whether it exceeds one screen height
        binding.n.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // onScrolled can arrive while the state is idle, for example after
                // scrollToPosition. If item 0 is then first visible, the offset restarts from zero
                // before dy is added.
                if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    val manager = recyclerView.layoutManager as? LinearLayoutManager
                    manager?.let {
                        if (it.findFirstVisibleItemPosition() == 0) {
                            scrollOffset = 0
                        }
                    }
                }
                // Example: with screenHeight 1920, scrolls of 1500 and 500 give 2000 and report
                // true, and a scroll up of 300 gives 1700 and reports false. The callback fires on
                // every onScrolled call, not only when the result changes.
                scrollOffset += dy
                scrollOffset = Math.max(0, scrollOffset)
                if (scrollOffset > screenHeight) {
                    scrollCallback?.accept(true)
                } else {
                    scrollCallback?.accept(false)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Zeroing the offset when scrolling stops with item 0 first visible means summed
                // dy values cannot keep reporting true at the top of the list.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val manager = recyclerView.layoutManager as? LinearLayoutManager
                    if (manager != null) {
                        if (manager.findFirstVisibleItemPosition() == 0) {
                            scrollOffset = 0
                        }
                    }
                }
            }
        })
        // A retry repeats the full index load, which in turn reloads the list.
        binding.a.attach(this).setOnStateListener(object : LoadView.OnStateListener {
            override fun onRetry() = loadIndex()
        })
    }

    /**
     * Sort and type choices are filled before any request. Project choices arrive only with the
     * index response, in onIndexLoaded.
     */
    override fun initData() {
        binding.p.showSorts()
        binding.p.showTypes()
        loadIndex()
    }
}
