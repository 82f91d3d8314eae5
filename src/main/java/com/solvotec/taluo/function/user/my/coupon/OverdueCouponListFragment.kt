/*
 * Loads a coupon list one page at a time, with the list type taken from pageType, and shows it in
 * a MyOverdueCouponListAdapter built with that same type. newInstance has to set pageType before
 * the fragment is used, because the adapter reads it only once, when initView first accesses it.
 * Each load takes its page index from smartLayout and replaces the data on refresh or appends it
 * otherwise. It then shows or hides the adapter's footer.
 */
package com.solvotec.taluo.function.user.my.coupon

import android.os.Bundle
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseFragment
import com.solvotec.taluo.databinding.FragmentBaseRecycleViewBinding
import com.solvotec.taluo.function.user.my.adapter.MyOverdueCouponListAdapter
import com.solvotec.taluo.widget.LoadView
import api.UserApi
import errors.ErrorConsumer
import util.StringUtils

/*
* 已过期的优惠券
* */
class OverdueCouponListFragment : AppBaseFragment<FragmentBaseRecycleViewBinding>(R.layout.fragment_base_recycle_view) {


    /**
     * The type is read once, at first access, so changing pageType afterwards does not reach this
     * adapter.
     */
    val adapter : MyOverdueCouponListAdapter by lazy { MyOverdueCouponListAdapter(type = pageType) }

    /**
     * Kept in the arguments, so a fragment the system recreates keeps the type newInstance set.
     */
    var pageType : Int
        get() = arguments?.getInt("pageType", 1) ?: 1
        set(value) { arguments = Bundle().also { it.putInt("pageType", value) } }
    companion object{
        /**
         * Setting pageType replaces the whole arguments bundle, so it has to happen before
         * anything else is put into the arguments.
         */
        fun newInstance(type:Int): OverdueCouponListFragment {
            val fragment = OverdueCouponListFragment()
            fragment.pageType = type
            return fragment
        }
    }
    override fun initView() {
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

    override fun initData() {
    }

    fun loadCoupons() {
        UserApi.instance.listPagedByTypeInt(this,nowPage = binding.smartLayout.pageIndex,type = pageType)
            .subscribe({
                binding.smartLayout.pageCount = it.dataDto.maxPage
                if (binding.smartLayout.isRefresh){
                    adapter.setDatas(StringUtils.orDefault(it.dataDto.list, ArrayList()))
                } else {
                    adapter.addDatas(StringUtils.orDefault(it.dataDto.list, ArrayList()))
                }
                binding.smartLayout.showLoadState(adapter = adapter, loadView = binding.loadView, isSuccess = true, message = "近30天内无卡券数据记录")
                // pageCount was just set from this response, so the footer appears once the loaded
                // page reaches the last one: pageIndex 3 with maxPage 3 shows it, and pageIndex 1
                // with maxPage 3 hides it.
                adapter.setFooterShown(binding.smartLayout.pageIndex >= binding.smartLayout.pageCount)
            },ErrorConsumer(binding.loadView,binding.smartLayout))
    }

}
