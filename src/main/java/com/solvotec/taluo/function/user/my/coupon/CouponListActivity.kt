/*
 * Shows the type 0 coupon list, loading pages from UserApi.listPagedByTypeInt into a
 * MyCouponListAdapter. initView sets up the title bar, list, refresh layout and retry handler,
 * then loads the first page. Every later load goes through loadCoupons, which reads the page index
 * from smartLayout and uses its isRefresh flag to choose between replacing and appending. The
 * title bar's right view opens OverdueCouponListActivity.
 */
package com.solvotec.taluo.function.user.my.coupon

import android.content.Context
import android.content.Intent
import android.view.View
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.ActivityBaseRecycleViewBinding
import com.solvotec.taluo.function.user.my.adapter.MyCouponListAdapter
import com.solvotec.taluo.widget.LoadView
import api.UserApi
import app.router.RouterIntentHandler
import errors.ErrorConsumer
import util.StringUtils

class CouponListActivity : AppBaseActivity<ActivityBaseRecycleViewBinding>(R.layout.activity_base_recycle_view) {

    /**
     * Built by CouponAdapterFactory on first access, which happens when initView binds it to the
     * list.
     */
    val adapter : MyCouponListAdapter by lazy(CouponAdapterFactory)

    companion object{
        fun start(context: Context?) {
            // A null context makes start return without building an intent.
            context?:let {
                return
            }
            val intent = Intent(context, CouponListActivity::class.java)
            RouterIntentHandler.handleIntent(context, intent)
        }
    }

    override fun initView() {
        binding.titleBar.setTitleTxt("卡券中心")
        binding.titleBar.setLeftIcon(R.drawable.ic_title_back)
        binding.titleBar.setRightViewClickListener(::openOverdueList)
        binding.recyclerView.setLinearLayoutManager()
            .bindAdapter(adapter)
        binding.smartLayout.setOnRefreshLoadMore {
            loadCoupons()
        }
        binding.loadView.onStateListener = object :LoadView.OnStateListener{
            override fun onRetry() {
                binding.smartLayout.autoRefresh()
            }

        }
        loadCoupons()
    }

    fun loadCoupons() {
        // Type 0 here, while the overdue tabs request types 1 and 2; the page number is held by
        // smartLayout, not by this class.
        UserApi.instance.listPagedByTypeInt(this,nowPage = binding.smartLayout.pageIndex,type = 0)
            .subscribe({
                binding.smartLayout.pageCount = it.dataDto.maxPage
                // A refresh replaces the adapter's data and any other load appends to it, with an
                // empty ArrayList passed as the fallback for a missing list.
                if (binding.smartLayout.isRefresh){
                    adapter.setDatas(StringUtils.orDefault(it.dataDto.list, ArrayList()))
                } else {
                    adapter.addDatas(StringUtils.orDefault(it.dataDto.list, ArrayList()))
                }
                binding.smartLayout.showLoadState(adapter = adapter, loadView = binding.loadView, isSuccess = true, message = "暂无优惠券")
            },ErrorConsumer(binding.loadView,binding.smartLayout))
    }

    override fun initData() {
    }


    private fun openOverdueList(view:View) {
        OverdueCouponListActivity.start(view.context)
    }


}
