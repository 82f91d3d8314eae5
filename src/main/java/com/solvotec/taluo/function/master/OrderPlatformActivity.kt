/*
 * Hosts two order pages, question and consult, in a ViewPager2 that only the two tab layouts can
 * switch. Each tab layout's click listener swaps the tab icons and moves the pager without
 * animation. Both the first launch and any later intent pick a tab by calling performClick on a
 * layout, so icon and page always change through the same path. The "index" extra set by start
 * chooses the tab, and the pager's adapter hands out one lazily created fragment per page.
 */
package com.solvotec.taluo.function.master

import manager.ActivityTracker
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.MActivityOrderPlatformBinding
import com.solvotec.taluo.function.master.consult.MasterConsultFragment
import com.solvotec.taluo.function.master.my.ordersetting.OrderSettingActivity
import com.solvotec.taluo.function.master.question.MasterQuestionFragment
import io.rong.callkit.R
import com.calrolor.baselib.utils.setThrottledClickListener
import util.toIntOrDefault

class OrderPlatformActivity : AppBaseActivity<MActivityOrderPlatformBinding>(R.layout.m_activity_order_platform) {
    /**
     * Icon of the tab chosen last; it is null until the first selection, so the first
     * selectTabIcon call only sets the new icon.
     */
    private var selectedIcon: ImageView? = null

    companion object Launcher {
        /**
         * A null context makes this a no-op; index travels as a string extra, so a caller passes
         * "1" for the consult tab.
         */
        fun start(context: Context?, index: String? = null) {
            if (context == null) return
            val intent = Intent(context, OrderPlatformActivity::class.java)
            intent.putExtra("index", index)
            context.startActivity(intent)
        }
    }

    private fun selectTabIcon(nextIcon: ImageView) {
        // The icon chosen before gets the image the first when maps it to, and the new one gets
        // the image from the second; any view other than the two tab icons gets the translucent
        // color.
        selectedIcon?.setImageResource(
            when (selectedIcon) {
                binding.questionIv -> R.drawable.m_ic_order_question_selected
                binding.consultIv -> R.drawable.m_ic_order_consult_selected
                else -> R.color.translucent
            }
        )
        nextIcon.setImageResource(
            when (nextIcon) {
                binding.questionIv -> R.drawable.m_ic_order_question_normal
                binding.consultIv -> R.drawable.m_ic_order_consult_normal
                else -> R.color.translucent
            }
        )
        selectedIcon = nextIcon
    }

    override fun initData() {
        ActivityTracker.getInstance().addActivity(this)
        // "index" 1 opens the consult tab, anything else the question tab
        when (intent.getStringExtra("index").toIntOrDefault(0)) {
            1 -> binding.consultLayout.performClick()
            else -> binding.questionLayout.performClick()
        }
    }

    override fun initView() {
        binding.settingView.setThrottledClickListener {
            OrderSettingActivity.start(this)
        }
        
        binding.questionLayout.setOnClickListener {
            selectTabIcon(binding.questionIv)
            binding.viewPager.setCurrentItem(0, false)
        }
        binding.consultLayout.setOnClickListener {
            selectTabIcon(binding.consultIv)
            binding.viewPager.setCurrentItem(1, false)
        }
        
        // With swiping off, the page changes only through the tab layouts, which keeps icon and
        // page in step; the limit of 2 keeps both pages alive.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = 2
        val adapter = object : FragmentStateAdapter(this@OrderPlatformActivity) {
            override fun getItemCount(): Int {
                return 2
            }
    
            // Each position always gets the same lazily created fragment; positions outside 0 and
            // 1 throw, which the item count of 2 keeps from happening.
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> getQuestionFragment()
                    1 -> getConsultFragment()
                    else -> {
                        throw IndexOutOfBoundsException("接单台打开错误")
                    }
                }
            }
        }
        binding.viewPager.adapter = adapter
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent see the new extras; the tab is then chosen the
        // same way as in initData, so an "index" of "1" gives consult and any other value gives
        // question.
        setIntent(intent)
        when (intent?.getStringExtra("index").toIntOrDefault(0)) {
            1 -> binding.consultLayout.performClick()
            else -> binding.questionLayout.performClick()
        }
    }
    
    private val questionFragmentLazy by lazy { MasterQuestionFragment.newInstance() }
    private fun getQuestionFragment(): MasterQuestionFragment {
        return questionFragmentLazy
    }

    private val consultFragmentLazy by lazy { MasterConsultFragment.newInstance() }
    private fun getConsultFragment(): MasterConsultFragment {
        return consultFragmentLazy
    }
    
}
