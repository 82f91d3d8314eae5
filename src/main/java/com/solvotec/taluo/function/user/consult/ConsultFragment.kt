/*
 * Runs the consult home screen: it loads an index record that fills the promo card, the
 * recommendation banner, the ad banner, the order ticker and the category tabs, then pages a
 * master list for the chosen category. Pull-to-refresh calls loadIndex, which reloads the list
 * after binding, while load-more and category taps call loadList alone. consultIndex is the shared
 * state: its user minutes, half_price and time fields pick the card variant, decide whether a
 * free-minutes countdown runs and gate the call-state and resume re-checks. The countdown stops in
 * onPause and onStop and is re-checked in onResume.
 */
package com.solvotec.taluo.function.user.consult

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import anim.NumberAnimHelper
import api.ConsultService
import livedata.bind as observeWith
import callback.ValueCallback
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.calrolor.baselib.utils.addDivider
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.bindBannerLifecycle
import com.calrolor.baselib.utils.onScrollCenter as scrollItemToCenter
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.calrolor.baselib.utils.setVisibleOrGone
import com.calrolor.module.rong.CallStateLiveData
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseFragment
import com.solvotec.taluo.databinding.UFragmentConsultBinding
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.function.im.RongCallStateBean
import com.solvotec.taluo.function.main.AppBannerAdapter
import com.solvotec.taluo.function.main.UserMainActivity
import com.solvotec.taluo.function.main.web.WebActivity
import com.solvotec.taluo.function.user.consult.list.CallMasterListActivity
import com.solvotec.taluo.function.user.consult.list.TextConsultMasterListActivity
import com.solvotec.taluo.function.user.consult.search.SearchMasterActivity
import com.solvotec.taluo.livedata.LoginStateLiveData
import com.solvotec.taluo.network.net.HttpHelper
import com.solvotec.taluo.utils.anim.QuickCallFloatAnimHelper
import com.solvotec.taluo.view.OverlapPageTransformer
import com.solvotec.taluo.widget.LoadView
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener
import dialogs.FavoursDialog
import util.ScreenUtil
import util.orDefault
import androidutil.orEmptyList
import com.calrolor.baselib.utils.setThrottledClickListener
import util.toIntOrDefault
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import listener.ItemClickListener
import errors.ErrorConsumer
import json.JsonUtil
import androidutil.DimenUtils as NumberUtil
import java.util.concurrent.TimeUnit

class ConsultFragment : AppBaseFragment<UFragmentConsultBinding>(R.layout.u_fragment_consult) {

    companion object {
        fun newInstance() = ConsultFragment()
    }

    /**
     * Receives true while scrollOffset is above scrollThreshold and false otherwise, on every
     * onScrolled event, so it hears repeated values, not just changes.
     */
    private var scrollListener: ValueCallback<Boolean>? = null

    /**
     * Running sum of vertical scroll deltas, clamped at zero and reset when the list is idle at
     * item 0; the fragment's only measure of how far the list has scrolled.
     */
    private var scrollOffset = 0

    /**
     * Last index response; null until the first loadIndex succeeds, so every read goes through
     * safe calls and treats a missing record as neither free minutes nor half price.
     */
    private var consultIndex: ConsultIndexDto? = null

    /**
     * Kept so loadList can drop an in-flight page request before it starts another, for example
     * when a tab is tapped mid-load.
     */
    private var listDisposable: Disposable? = null
    /**
     * Only one countdown may run; startCountdown disposes this before it subscribes a new
     * interval, and onPause and onStop dispose it too.
     */
    private var countdownDisposable: Disposable? = null

    private val consultAdapter by lazy { ConsultAdapter() }
    private val categoryTabAdapter by lazy { ConsultCategoryTabAdapter() }
    private val switchAdapter by lazy { NewOrderAdapter() }
    private val mConsultRecommendAdapter by lazy { ConsultRecommendAdapter() }

    /**
     * Starts as "0", the same id bindConsultIndex gives the tab it inserts at position 0, so the
     * first list load matches that leading tab.
     */
    private var categoryId = "0"

    /**
     * Lazy, so it reads the status bar height only on first use, when context is available.
     */
    private val scrollThreshold by lazy { ScreenUtil.statusBarHeight(context) }

    fun setScrollListener(listener: ValueCallback<Boolean>?) {
        scrollListener = listener
    }

    /**
     * Returns early when the fragment is not attached, since binding is used next; autoRefresh
     * fires the refresh listener, which calls loadIndex.
     */
    fun scrollToTopAndRefresh() {
        if (!isAttached()) {
            return
        }
        if (binding.recyclerView.childCount > 0) {
            binding.recyclerView.scrollToPosition(0)
        }
        binding.refreshLayout.autoRefresh()
    }

    /**
     * Null login values are ignored; any other value triggers a throttled refresh, which reloads
     * the index and the list.
     */
    private val loginObserver = LoginStateLiveData.instance.observeWith(this) {
        it ?: return@observeWith
        binding.refreshLayout.requestRefreshThrottled()
    }

    /**
     * Reacts only for a logged-in user who has free minutes or half price; an empty payload or one
     * that fails to parse is dropped, and only orderState "4" triggers the refresh, tab reset and
     * favours dialog.
     */
    private val callStateObserver = CallStateLiveData.getInstance().observeWith(this) {
        if (!LocalUserInfoDto.isLogin()) {
            return@observeWith
        }
        if (consultIndex?.user?.minutes != "1" && consultIndex?.user?.half_price != "1") {
            return@observeWith
        }

        val callState = try {
            if (!it.isNullOrEmpty()) JsonUtil.fromJson(it, RongCallStateBean::class.java) else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: return@observeWith

        if (callState.orderState == "4") {
            binding.refreshLayout.requestRefreshThrottled()
            (activity as? UserMainActivity)?.resetTabs()
            (activity as? AppCompatActivity)?.let { FavoursDialog(it).loadFavours(null) }
        }
    }

    /**
     * Time of the last queryFreeTime call in milliseconds; 0 lets the first check through.
     */
    private var lastRequestTime = 0L

    /**
     * Runs on every resume. The countdown restarts at once from the stored time, then the server
     * is asked again. If minutes or half_price differ from the stored values the whole index is
     * refreshed instead of patched, and the tab reset and dialog happen only when minutes changed.
     * If both match, time is copied in and the countdown restarts from the new value.
     */
    private fun checkConsultStatus() {
        if (!LocalUserInfoDto.isLogin()) {
            return
        }
        if (consultIndex?.user?.minutes != "1" && consultIndex?.user?.half_price != "1") {
            return
        }
        if (consultIndex?.user?.minutes == "1") {
            startCountdown()
        }
        // This skips the query if the last one was less than 2 seconds ago, so quick pause and
        // resume cycles don't send repeated queryFreeTime requests.
        if (lastRequestTime > System.currentTimeMillis() - 2 * 1000) {
            return
        }
        lastRequestTime = System.currentTimeMillis()
        ConsultService.queryFreeTime(this)
            .subscribe(
                {
                    if (consultIndex?.user?.minutes != it.dataDto.minutes || consultIndex?.user?.half_price != it.dataDto.half_price) {
                        binding.refreshLayout.requestRefreshThrottled()
                        if (consultIndex?.user?.minutes != it.dataDto.minutes) {
                            (activity as? UserMainActivity)?.resetTabs()
                            (activity as? AppCompatActivity)?.let { FavoursDialog(it).loadFavours(null) }
                        }
                        return@subscribe
                    }
                    consultIndex?.user?.minutes = it.dataDto.minutes
                    consultIndex?.user?.time = it.dataDto.time
                    startCountdown()
                },
                ErrorConsumer(false)
            )
    }

    override fun initViews() {
        // 顶部分类tab
        binding.menuList.setLinearLayoutManager(RecyclerView.HORIZONTAL)
            .bindAdapter(categoryTabAdapter)
        // A tap selects and centers the tab, takes the tab's id (falling back to "0" when the item
        // or id is missing), clears the list's load view and paging, then loads page one of that
        // category.
        categoryTabAdapter.setOnItemClickListener(object : ItemClickListener {
            override fun onItemClick(view: View, holder: XRvBindingHolder, position: Int) {
                categoryTabAdapter.selectedPosition = position
                binding.menuList.scrollItemToCenter(position)

                categoryId = categoryTabAdapter.getItemOrNull(position)?.id.orDefault("0")
                binding.listLoadView.reset()
                binding.refreshLayout.resetPaging()
                loadList()
            }
        })
        // Refresh reloads the index, which then reloads the list; load-more fetches only the next
        // list page.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadIndex()
            }
        })

        val divider = binding.recyclerView.setLinearLayoutManager().bindAdapter(consultAdapter)
            .addDivider(0.5f, R.color.color_CCCCCC)
        divider.setDividerStartMargin(14f)
        divider.setDividerEndMargin(14f)
        binding.topButton.setThrottledClickListener {
            SearchMasterActivity.start(it.context)
        }

        // When a scroll ends with item 0 first visible, the offset is reset to 0, so drift from
        // summed deltas does not leave the header state wrong once the list is back at the top.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager =
                        recyclerView.layoutManager as? LinearLayoutManager
                    if (layoutManager?.findFirstVisibleItemPosition() == 0) {
                        scrollOffset = 0
                    }
                }

                // Example with a threshold of 60: deltas of 40 then 30 give 70 and send true; a
                // delta of -80 gives -10, which is clamped to 0 and sends false.
                scrollOffset += dy
                if (scrollOffset < 0) {
                    scrollOffset = 0
                }
                if (scrollOffset > scrollThreshold) {
                    scrollListener?.accept(true)
                } else {
                    scrollListener?.accept(false)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager =
                        recyclerView.layoutManager as? LinearLayoutManager
                    if (layoutManager?.findFirstVisibleItemPosition() == 0) {
                        scrollOffset = 0
                    }
                }
            }
        })

        binding.layoutSwitchView.bind(switchAdapter, 3000L, this)
        binding.noticeBackground.setThrottledClickListener {
            TextConsultMasterListActivity.start(it.context)
        }
        binding.tipBackground.setThrottledClickListener {
            CallMasterListActivity.start(it.context)
        }

        // Setup runs only while the banner has no adapter, so the transformer and page listener
        // are attached once per banner instance.
        if (binding.cardBanner.adapter == null) {
            binding.cardBanner.setUserInputEnabled(false)
            binding.cardBanner.setBannerGalleryEffect(13, 13, 0, 0.5f)
            binding.cardBanner.setPageTransformer(OverlapPageTransformer(0, 0.5f, 0f, 1f, 0f))
            binding.cardBanner.bindBannerLifecycle(this)
            binding.cardBanner.setAdapter(mConsultRecommendAdapter)
            binding.cardBanner.addOnPageChangeListener(object : OnPageChangeListener {
                // Button text mirrors the card variant: a logged-in user without free minutes sees
                // the master's consultText when half_price is "1", else an empty label; users with
                // free minutes, and logged-out users, see callText.
                override fun onPageSelected(position: Int) {
                    val master = mConsultRecommendAdapter.masters.getOrNull(position)
                    if (consultIndex?.user?.minutes != "1" && LocalUserInfoDto.isLogin()) {
                        if (consultIndex?.user?.half_price == "1") {
                            binding.cardButton.text = master?.consultText.orDefault("")
                        } else {
                            binding.cardButton.text = ""
                        }
                    } else {
                        binding.cardButton.text = master?.callText.orDefault("")
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            })
        }
        if (binding.banner.adapter == null) {
            binding.banner.setIndicator(RectangleIndicator(binding.banner.context))
            binding.banner.bindBannerLifecycle(this)
            binding.banner.setAdapter(AppBannerAdapter(224f, 142f))
        }

        // The link comes from consultIndex, so before the first index load it passes null.
        binding.cardBackground.setThrottledClickListener {
            WebActivity.start(it.context, null, consultIndex?.href)
        }

        // The page-level load view retries with a full refresh; the list's own load view below
        // retries only the current list page.
        binding.loadView.attach(this).setOnStateListener(object : LoadView.OnStateListener {
            override fun onRetry() {
                binding.refreshLayout.requestRefreshThrottled()
            }
        })

        binding.listLoadView.attach(this)
            .setOnStateListener(object : LoadView.OnStateListener {
                override fun onRetry() {
                    loadList()
                }
            })
    }

    /**
     * The float helper is wired to the list and the float views before the first index load
     * starts.
     */
    override fun initData() {
        QuickCallFloatAnimHelper(
            context,
            this,
            ConsultFragment::class.java,
            binding.floatContainer
        ).init(
            binding.recyclerView,
            binding.floatCard,
            binding.floatText,
            binding.floatCloseImage
        )

        loadIndex()
    }

    // region index

    private fun loadIndex() {
        // The list is loaded only after the index binds, and the content view is shown last; on
        // failure the error handler gets the page load view and the refresh layout.
        ConsultService.queryConsultIndex(this)
            .subscribe(
                {
                    consultIndex = it.dataDto
                    bindConsultIndex()
                    loadList()
                    binding.loadView.showContent()
                },
                ErrorConsumer(binding.loadView, binding.refreshLayout)
            )
    }

    /**
     * runOnUiThread lets this be called from any thread; nothing happens when the fragment has no
     * activity.
     */
    fun collapseAppBarAsync() {
        activity?.runOnUiThread { binding.appBarLayout.setExpanded(false, true) }
    }

    /**
     * Uses the same comparison as the scroll listener, and reports false while the fragment is not
     * attached.
     */
    fun isScrolledPastThreshold(): Boolean {
        if (!isAttached()) {
            return false
        }
        return scrollOffset > scrollThreshold
    }

    /**
     * Binds every index section from one response; empty or null lists are turned into empty ones.
     */
    private fun bindConsultIndex() {
        consultIndex?.let { indexDto ->
            switchAdapter.setItems(indexDto.newOrder.orEmptyList())

            binding.cardBanner.setDatas(indexDto.master.orEmptyList())
            binding.banner.setDatas(indexDto.admarket.orEmptyList())

            // The && binds tighter than ||, so a logged-in user with minutes "1" but time "0"
            // still sees the recommendation when half_price is "1"; logged-out users always see
            // it.
            val showRecommend =
                if (LocalUserInfoDto.isLogin()) {
                    indexDto.user?.minutes == "1" && indexDto.user?.time.toIntOrDefault(0) > 0 ||
                            indexDto.user?.half_price == "1"
                } else {
                    true
                }
            binding.cardBanner.setVisibleOrGone(showRecommend)
            binding.cardButton.setVisibleOrGone(showRecommend)
            binding.cardImage.setVisibleOrGone(showRecommend)

            // All three groups are hidden first, so at most one is shown by the branches below.
            binding.statGroup.setVisibleOrGone(false)
            binding.messageGroup.setVisibleOrGone(false)
            binding.banner.setVisibleOrGone(false)

            // Branch order matters: logged out wins, then free minutes with time above zero, then
            // half price. Minutes "1" with time "0" and half_price not "1" falls through to the ad
            // banner.
            when {
                !LocalUserInfoDto.isLogin() -> {
                    binding.cardTitleText.text = "咨询新体验"
                    binding.cardDescText.text = consultIndex?.user?.newUser.orDefault("")
                    binding.cardBackground.setShapeBackgroundColorRes(R.color.color_32CFBB)
                    binding.cardIcon.setImageResource(R.drawable.u_ic_quick_consult_line)
                    binding.statGroup.setVisibleOrGone(true)
                    NumberAnimHelper.animateNumber(
                        binding.statSecondText,
                        NumberUtil.parseFloat(indexDto.total, 0f),
                        2000L
                    )
                }
                // Only this branch shows messageGroup, where startCountdown writes the remaining
                // time.
                indexDto.user?.minutes == "1" && indexDto.user?.time.toIntOrDefault(0) > 0 -> {
                    binding.cardTitleText.text = "咨询新体验"
                    binding.cardDescText.text = consultIndex?.user?.callText.orDefault("")
                    binding.cardBackground.setShapeBackgroundColorRes(R.color.color_FAFFFE)
                    binding.cardIcon.setImageResource(R.drawable.u_ic_consult_white_close)
                    binding.messageGroup.setVisibleOrGone(true)
                    startCountdown()
                }
                indexDto.user?.half_price == "1" -> {
                    binding.cardTitleText.text = "半价咨询"
                    binding.cardDescText.text = consultIndex?.user?.consultText.orDefault("")
                    binding.cardBackground.setShapeBackgroundColorRes(R.color.color_32CFBB)
                    binding.cardIcon.setImageResource(R.drawable.u_ic_quick_consult_line)
                    binding.statGroup.setVisibleOrGone(true)
                    NumberAnimHelper.animateNumber(
                        binding.statSecondText,
                        NumberUtil.parseFloat(indexDto.total, 0f),
                        2000L
                    )
                }
                else -> binding.banner.setVisibleOrGone(true)
            }

            // A copy is made so the inserted "all" tab at index 0 does not change the index
            // record's own item list.
            val tabs = indexDto.item.orEmptyList().toMutableList()
            tabs.add(
                0,
                ConsultIndexDto.ItemDto(
                    "0", "", "", R.drawable.u_ic_tab_all_normal, R.drawable.u_ic_tab_all_selected
                )
            )
            categoryTabAdapter.setDatas(tabs)
        }
    }

    // endregion

    // region list

    private fun loadList() {
        // Disposing first keeps an older response, such as one for a category tapped earlier, from
        // writing over the newer one.
        listDisposable?.dispose()
        listDisposable = ConsultService.queryMasterList(
            this,
            binding.refreshLayout.pageIndex,
            categoryId
        )
            .subscribe(
                {
                    // pageCount is set before showLoadState, so the load state is worked out from
                    // this response's maxPage; the first-page flag goes to the adapter with the
                    // rows.
                    binding.refreshLayout.pageCount = it.dataDto.maxPage
                    consultAdapter.setDatas(binding.refreshLayout.isFirstPage(), it.dataDto.listDto)
                    binding.refreshLayout.showLoadState(consultAdapter, binding.listLoadView)
                },
                ErrorConsumer(binding.listLoadView, binding.refreshLayout)
            )
    }

    // endregion

    override fun onPause() {
        super.onPause()
        // Stops the countdown while paused; onResume calls checkConsultStatus, which starts it
        // again from the stored time.
        countdownDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        checkConsultStatus()
    }

    override fun onStop() {
        super.onStop()
        countdownDisposable?.dispose()
    }

    /**
     * Does nothing before the view is ready. It disposes any running countdown when minutes is not
     * "1" or time is empty. A time that is not a number parses to 0 and returns without touching
     * the running countdown.
     */
    private fun startCountdown() {
        if (!isViewReady) {
            return
        }
        if (consultIndex?.user?.minutes != "1") {
            countdownDisposable?.dispose()
            return
        }
        if (consultIndex?.user?.time.isNullOrEmpty()) {
            countdownDisposable?.dispose()
            return
        }

        val timer = consultIndex?.user?.time?.toLongOrNull().orDefault(0L)
        if (timer == 0L) {
            return
        }
        // time is counted in seconds and ticks are 100 ms, so the tick count is time × 10; "90"
        // gives 900 ticks.
        val minutes = timer * 10
        countdownDisposable?.dispose()
        countdownDisposable =
            Observable.interval(0, 100, TimeUnit.MILLISECONDS).take(minutes)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(HttpHelper.autoDisposable(this)).subscribe {
                    // Tick it leaves (count − it − 1) × 100 ms. With 900 ticks the first tick
                    // shows 89900 ms, "00:01:29.9"; the last tick, it = 899, gives 0 and goes to
                    // the else branch.
                    val remaining = (minutes - it - 1) * 100
                    if (remaining > 0) {
                        // Example: 3723400 ms splits into 1 hour, 2 minutes, 3 seconds and 4
                        // tenths, shown as "01:02:03.4".
                        val hours = TimeUnit.MILLISECONDS.toHours(remaining)
                        val mins = TimeUnit.MILLISECONDS.toMinutes(remaining - TimeUnit.HOURS.toMillis(hours))
                        val secs = TimeUnit.MILLISECONDS.toSeconds(remaining - TimeUnit.HOURS.toMillis(hours) -
                                        TimeUnit.MINUTES.toMillis(mins))
                        binding.messageText.text = String.format(
                            "%02d:%02d:%02d.%d",
                            hours,
                            mins,
                            secs,
                            (remaining % 1000) / 100 // 计算毫秒的部分，单位为毫秒，除以100得到一位小数
                        )
                    } else {
                        // When time runs out the countdown is disposed, the index and list are
                        // refreshed, the tabs are reset and the favours dialog is loaded, the same
                        // steps the call-state observer takes for order state "4".
                        countdownDisposable?.dispose()
                        binding.refreshLayout.requestRefreshThrottled()
                        (activity as? UserMainActivity)?.resetTabs()
                        (activity as? AppCompatActivity)?.let { FavoursDialog(it).loadFavours(null) }
                    }
                }
    }
}
