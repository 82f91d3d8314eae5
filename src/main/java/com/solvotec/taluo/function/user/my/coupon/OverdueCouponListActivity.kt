/*
 * Hosts two OverdueCouponListFragment tabs in a ViewPager2, one for type 1 and one for type 2,
 * linked to the tab layout. Both fragments come from lazy properties, so each is built the first
 * time the pager asks for its position.
 */
package com.solvotec.taluo.function.user.my.coupon

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.ActivityOverdueCouponListBinding
import app.router.RouterIntentHandler

class OverdueCouponListActivity : AppBaseActivity<ActivityOverdueCouponListBinding>(R.layout.activity_overdue_coupon_list) {

    val unusedFragment:OverdueCouponListFragment by lazy(UnusedCouponFragmentFactory)
    val usedFragment:OverdueCouponListFragment by lazy(UsedCouponFragmentFactory)

    companion object{
        fun start(context: Context?) {
            context?:let {
                return
            }
            val intent = Intent(context, OverdueCouponListActivity::class.java)
            RouterIntentHandler.handleIntent(context, intent)
        }
    }

    override fun initView() {
        // With two pages and a limit of 2, neither page is detached while the other is shown.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = object :FragmentStateAdapter(this){
            override fun getItemCount(): Int {
                return 2
            }

            override fun createFragment(position: Int): Fragment {
                // Any position other than 0 or 1 falls back to the type 1 fragment.
                return when(position){
                    0 -> unusedFragment
                    1 -> usedFragment
                    else -> unusedFragment
                }
            }

        }
        ViewPager2Delegate.install(binding.viewPager,binding.tabLayout)

    }

    override fun initData() {
    }
}
