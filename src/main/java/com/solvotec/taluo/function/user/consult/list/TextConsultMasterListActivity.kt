/*
 * Shows a list of consultants filtered by a horizontal row of category tabs, loaded page by page
 * inside a pull-to-refresh layout. Categories are fetched first, with an entry of id "0" put in
 * front, and a successful category fetch then requests consultants using the layout's page index
 * and the current categoryId. Pull-to-refresh reloads categories and, through them, consultants;
 * load-more only requests consultants. On each resume the user's half-price state is checked at
 * most once every 2 seconds, and a change from the previous value triggers a refresh. Tapping a
 * consultant opens the category dialog when categoryId is "0" and otherwise submits an order for
 * the selected category straight away.
 */
package com.solvotec.taluo.function.user.consult.list

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.calrolor.baselib.utils.addDivider
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.onScrollCenter as scrollToCenter
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.UActivityTextConsultMasterListBinding
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.function.user.consult.ConsultCategoryTabAdapter
import com.solvotec.taluo.function.user.consult.ConsultIndexDto
import com.solvotec.taluo.function.user.consult.ConsultListDto
import com.solvotec.taluo.function.user.consult.dialog.ConsultCategoryDialog
import com.solvotec.taluo.network.net.BaseResDto
import com.solvotec.taluo.network.net.BaseResPageDto
import com.solvotec.taluo.utils.ImageLoadUtils
import api.ConsultService
import errors.ErrorConsumer
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.reactivex.disposables.Disposable
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import listener.ItemClickListener

class TextConsultMasterListActivity : AppBaseActivity<UActivityTextConsultMasterListBinding>(
    R.layout.u_activity_text_consult_master_list
) {

    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, TextConsultMasterListActivity::class.java))
        }
    }

    private val categoryTabAdapter by lazy { ConsultCategoryTabAdapter() }

    private val masterAdapter by lazy { TextConsultMasterListAdapter() }

    /**
     * Holds the consultant request that is in flight, so that reloadMasters can dispose it before
     * starting another and an older response cannot overwrite the list of a newly chosen category.
     */
    private var disposable: Disposable? = null

    /**
     * "0" matches the entry put in front of the category list. It is sent as the list filter and
     * decides which branch the consultant click takes.
     */
    private var categoryId = "0"

    /**
     * Last result of queryFreeTime. It stays null until the first success, and loadUserInfo
     * compares each new half_price against it.
     */
    private var masterUser: ConsultIndexDto.UserDto? = null

    /**
     * Start time in milliseconds of the last queryFreeTime call. For example, a call at 10000
     * makes a resume at 11500 return early, while a resume at 12100 queries again.
     */
    private var lastRequestTime = 0L

    private val categoryDialog by lazy { ConsultCategoryDialog(this, this) }

    override fun initData() {
        ImageLoadUtils.loadWithActivity(
            binding.headerImageView,
            this,
            "http://apk.assets.example/android_ico/kdxl/v2_0_text_consult_master_list_img_2.webp"
        )
        loadCategories()
    }

    override fun initView() {
        binding.categoryRecyclerView.setLinearLayoutManager(RecyclerView.HORIZONTAL).bindAdapter(categoryTabAdapter)
        categoryTabAdapter.setOnItemClickListener(object : ItemClickListener {
            override fun onItemClick(view: View, holder: XRvBindingHolder, position: Int) {
                categoryTabAdapter.selectedPosition = position
                binding.categoryRecyclerView.scrollToCenter(position)
                // Falls back to "0" when no item exists at the tapped position.
                categoryId = categoryTabAdapter.getItemOrNull(position)?.id ?: "0"
                binding.loadView.showLoading()
                binding.recyclerView.scrollToPosition(0)
                // Resets the layout's paging before reloadMasters reads pageIndex, so the new
                // category does not continue the previous category's page.
                binding.smartLayout.resetPaging()
                reloadMasters()
            }
        })

        binding.smartLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                reloadMasters()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadCategories()
            }
        })

        binding.recyclerView.setLinearLayoutManager().bindAdapter(masterAdapter).addDivider(
            0.5f, R.color.u_EAEAEA
        ).apply {
            setDividerStartMargin(14f)
            setDividerEndMargin(14f)
        }

        masterAdapter.setOnItemClickListener(object : ItemClickListener {
            override fun onItemClick(view: View, holder: XRvBindingHolder, position: Int) {
                masterAdapter.getItemOrNull(position)?.let {
                    // With category "0" no category is known yet, so the dialog is opened for that
                    // consultant. Otherwise an order is submitted with the tab's category and
                    // auto-match turned off.
                    if (categoryId == "0") {
                        categoryDialog.open(it.userid, false)
                    } else {
                        categoryDialog.setCategoryId(it.userid).setAutoMatch(false).submitOrder(categoryId)
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        loadUserInfo()
    }

    private fun loadUserInfo() {
        if (!LocalUserInfoDto.isLogin()) return
        // Only re-check while the half-price state is unknown or still active, at most every 2 seconds
        if (masterUser != null && masterUser?.half_price != "1") return
        // Skips the call when the last one started less than 2000 ms ago.
        if (lastRequestTime > System.currentTimeMillis() - 2000) return
        lastRequestTime = System.currentTimeMillis()
        ConsultService.queryFreeTime(this).subscribe({ res ->
            if (masterUser != null && masterUser?.half_price != res.dataDto.half_price) {
                binding.smartLayout.requestRefreshThrottled()
            }
            masterUser = res.dataDto
        }, ErrorConsumer(false))
    }

    private fun loadCategories() {
        ConsultService.queryInstantData(this, "1").subscribe(
            { res ->
                categoryTabAdapter.setDatas(res.dataDto.item.orEmpty().toMutableList().also {
                    // Index 0 of the tabs therefore always carries id "0", and tapping it clears
                    // the category filter.
                    it.add(0, ConsultIndexDto.ItemDto("0", "全部"))
                })
                if (categoryTabAdapter.getDatas().isNotEmpty()) {
                    reloadMasters()
                }
            }, ErrorConsumer(binding.loadView, binding.smartLayout)
        )
    }

    private fun reloadMasters() {
        // Cancels any earlier list request before pageIndex and categoryId are read for the new
        // one.
        disposable?.dispose()
        disposable = ConsultService.queryInstantList(this, binding.smartLayout.pageIndex, categoryId, "1").subscribe(
            { onMasterListLoaded(it) }, ErrorConsumer(binding.loadView, binding.smartLayout)
        )
    }

    private fun onMasterListLoaded(res: BaseResDto<BaseResPageDto<ConsultListDto>>) {
        val resList = res.dataDto
        // Stores maxPage so the layout can tell when no further page exists for load-more.
        binding.smartLayout.pageCount = resList.maxPage
        // Passes the layout's refresh flag, so the adapter can decide whether to replace its list
        // or add this page to it.
        masterAdapter.setDatas(binding.smartLayout.isRefresh, resList.listDto)
        binding.smartLayout.showLoadState(masterAdapter, binding.loadView)
    }

}
