/*
 * Hosts the quick-reply and auto-reply fragments in a ViewPager2 linked to a tab layout. Swiping
 * is turned off and the tab layout is hidden, so the user cannot move to the second page from
 * here.
 */
package com.solvotec.taluo.function.master.my.ordersetting.chat

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.calrolor.baselib.utils.setVisibleOrGone
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.MActivityChatSettingBinding

class ChatSettingActivity : AppBaseActivity<MActivityChatSettingBinding>(R.layout.m_activity_chat_setting) {

    private val quickReplyFragment by lazy { QuickReplyFragment() }
    private val autoReplyFragment by lazy { AutoReplyFragment() }

    override fun initData() {
    }

    override fun initView() {
        // With swiping off and the tabs hidden, the pager stays on page 0, which is the
        // quick-reply fragment.
        binding.viewPager.isUserInputEnabled = false
        binding.tabLayout.let {
            ViewPager2Delegate.install(binding.viewPager, it)
        }
        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return 2
            }

            // Returns the same cached fragment instance on every call for a given position.
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> quickReplyFragment
                    1 -> autoReplyFragment
                    else -> throw RuntimeException("不会出现的错误")
                }
            }
        }
        binding.viewPager.adapter = adapter
        binding.tabLayout.setVisibleOrGone(false)
    }

    companion object
}
