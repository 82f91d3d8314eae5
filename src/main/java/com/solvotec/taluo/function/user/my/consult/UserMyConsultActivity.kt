/*
 * Hosts two consult lists in a ViewPager2 with a linked tab layout: position 0 is
 * MyAppointmentFragment and position 1 is MyImmediateFragment. Callers use start, which passes an
 * optional "tab" to choose the opening page and an "index" that only the first fragment receives.
 */
package com.solvotec.taluo.function.user.my.consult

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.UActivityMyConsultBinding
import app.router.RouterIntentHandler
import util.toIntOrDefault

class UserMyConsultActivity : AppBaseActivity<UActivityMyConsultBinding>(R.layout.u_activity_my_consult) {

    companion object {

        /**
         * A null context returns without doing anything, and both extras may be null. The intent
         * is handed to RouterIntentHandler.handleIntent rather than started here.
         */
        fun start(context: Context?, tab: String? = null, index: String? = null) {
            if (context == null) return

            val intent = Intent(context, UserMyConsultActivity::class.java)
            intent.putExtra("tab", tab)
            intent.putExtra("index", index)
            RouterIntentHandler.handleIntent(context, intent)
        }

    }

    /**
     * Parsed once from the "tab" extra with toIntOrDefault(0). For example, "1" gives 1.
     */
    private val initialTab by lazy {
        val tabValue = intent.getStringExtra("tab")
        tabValue.toIntOrDefault(0)
    }

    /**
     * Its size, 2, is the pager's item count, so ViewPager2 asks createFragment only for positions
     * 0 and 1.
     */
    private val tabTitles = arrayOf("0", "1")

    override fun initData() {
        binding.viewPager.apply {
            // Values outside 0..1, such as 5, leave the pager on page 0. Passing false switches
            // pages without a scroll animation.
            if (initialTab in 0..1)
                setCurrentItem(initialTab, false)
        }
    }

    override fun initView() {
        ViewPager2Delegate.install(binding.viewPager, binding.tabLayout)

        binding.viewPager.setAdapter(object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return tabTitles.size
            }

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> {
                        // The "index" extra is read from the launching intent each time this page
                        // is created.
                        MyAppointmentFragment.newInstance(intent.getStringExtra("index"))
                    }
                    1 -> {
                        MyImmediateFragment.newInstance()
                    }
                    else -> throw RuntimeException("我的咨询列表溢出")
                }
            }
        })
    }

}
