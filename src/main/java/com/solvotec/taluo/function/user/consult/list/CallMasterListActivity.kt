/*
 * Shows a paged, refreshable list of masters who can be called, loading each page from
 * ConsultService and handing it to CallMasterListAdapter. Both pull-to-refresh and load-more run
 * through loadPage, which cancels any pending request first. The adapter reports call-button taps
 * as action 111, and each one opens a CallConfirmDialog for that master. On every resume the
 * user's free-minutes and half-price state is fetched again. If it has changed, the list is
 * auto-refreshed so promo tags and prices are bound again.
 */
package com.solvotec.taluo.function.user.consult.list

import android.content.Context
import android.content.Intent
import api.ConsultService
import com.calrolor.baselib.utils.addDivider
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.UActivityCallMasterListBinding
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.function.user.consult.ConsultFragment
import com.solvotec.taluo.function.user.consult.ConsultIndexDto
import com.solvotec.taluo.function.user.consult.ConsultListDto
import com.solvotec.taluo.function.user.consult.dialog.CallConfirmDialog
import com.solvotec.taluo.utils.anim.QuickCallFloatAnimHelper
import com.solvotec.taluo.utils.loadWithActivity
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import listener.OnItemActionListener
import errors.ErrorConsumer

class CallMasterListActivity : AppBaseActivity<UActivityCallMasterListBinding>(R.layout.u_activity_call_master_list) {
    /**
     * The page request now in flight, kept so that the next load can dispose of it.
     */
    private var disposable: Disposable? = null

    /**
     * Passed as the tab argument of every list query and never changed in this class.
     */
    private var tabType = "0"

    private val adapter by lazy { CallMasterListAdapter() }
    /**
     * The last fetched free-time state. It stays null until the first successful query, and that
     * first query only stores the value without refreshing the list.
     */
    private var userDto: ConsultIndexDto.UserDto? = null

    /**
     * Start time in milliseconds of the last free-time query, used for the 2-second throttle.
     */
    private var lastClickTime = 0L

    // Re-checks the user's free-minutes / half-price state, at most once every 2 seconds
    private fun checkUserInfo() {
        if (!LocalUserInfoDto.isLogin()) return
        // Once a state is known in which neither flag is "1", no more queries are made.
        if (userDto == null || userDto?.minutes == "1" || userDto?.half_price == "1") {
            // Example: last query at 10000 ms and now 11500 ms gives 10000 > 9500, so the call is
            // skipped. The time is recorded before the request, so a failed request also counts
            // toward the throttle.
            if (lastClickTime > System.currentTimeMillis() - 2000) return
            lastClickTime = System.currentTimeMillis()
            ConsultService.queryFreeTime(this).subscribe({
                // Old and new values are compared so the list is refreshed only when minutes or
                // half_price actually changed.
                userDto?.let { old ->
                    if (old.minutes != it.dataDto.minutes || old.half_price != it.dataDto.half_price)
                        binding.refreshLayout.autoRefresh()
                }
                userDto = it.dataDto
            }, ErrorConsumer(false))
        }
    }

    override fun initData() {
        binding.imageViewIcon.loadWithActivity(
            this,
            "http://assets.example/android_ico/kdxl/v2_0_call_master_list_img_2.webp"
        )
        QuickCallFloatAnimHelper(this, this, ConsultFragment::class.java, binding.frameLayoutContent).init(
            binding.recyclerView,
            binding.shapeFrameLayout,
            binding.textViewTitle,
            binding.imageViewEmpty
        )
        loadPage()
    }

    private fun loadPage() {
        // Disposing first keeps a slower earlier page from landing after this one and overwriting
        // its result.
        disposable?.dispose()
        disposable = ConsultService.queryInstantList(this, binding.refreshLayout.pageIndex, tabType, "2")
            .subscribe(Consumer {
                // The server's maxPage becomes the layout's page count.
                binding.refreshLayout.pageCount = it.dataDto.maxPage
                // The refresh flag is passed along with the page's list.
                adapter.setDatas(binding.refreshLayout.isRefresh, it.dataDto.listDto)
                binding.refreshLayout.showLoadState(adapter, binding.loadView)
            }, ErrorConsumer(binding.loadView, binding.refreshLayout))
    }

    override fun initView() {
        binding.refreshLayout.setOnRefreshLoadMore { loadPage() }

        val divider = binding.recyclerView
            .setLinearLayoutManager()
            .bindAdapter(adapter)
            .addDivider(0.5f, R.color.tl_dark_929090)
        divider.setDividerStartMargin(14f)
        divider.setDividerEndMargin(14f)
        adapter.listener = object : OnItemActionListener {
            override fun onAction(type: Int, position: Int, data: Any) {
                when (type) {
                    // 111: call button of an item
                    111 -> (data as? ConsultListDto)?.apply {
                        CallConfirmDialog(this@CallMasterListActivity, this@CallMasterListActivity)
                            .setConsultEnabled(false).setFallbackEnabled(false)
                            .setLoadingVisible(true)
                            .setMasterId(userid, false).show()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, for example after coming back from a call, and is still
        // subject to the throttle.
        checkUserInfo()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CallMasterListActivity::class.java))
        }
    }
}
