/*
 * Hosts three interaction lists (visitors, fans and answers) in a ViewPager2 tied to a tab layout,
 * and can open on a page chosen by the caller.
 */
package com.solvotec.taluo.function.master.my.interaction

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.MActivityInteractionDataBinding
import util.toIntOrDefault

class InteractionDataActivity : AppBaseActivity<MActivityInteractionDataBinding>(R.layout.m_activity_interaction_data) {

    companion object {

    }

    /**
     * Read from the string extra "index" and parsed once, on first access.
     */
    private val index: Int by lazy {
        intent.getStringExtra("index").toIntOrDefault(0)
    }

    override fun initData() {
        // Only the three pager positions are honoured. An index such as 5 is ignored and the first
        // page stays. Passing false jumps to the page without the scroll animation.
        if (index in 0..2) {
            binding.viewPager.setCurrentItem(index, false)
        }
    }

    override fun initView() {
        // Links the tabs and the pager so that selecting one moves the other.
        ViewPager2Delegate.install(binding.viewPager, binding.tabLayout)
        binding.viewPager.apply {
            adapter = object : FragmentStateAdapter(this@InteractionDataActivity) {
                override fun createFragment(position: Int): Fragment = when (position) {
                    0 -> VisitorFragment()
                    1 -> FansFragment()
                    2 -> AnswerFragment()
                    else -> {
                        throw IndexOutOfBoundsException()
                    }
                }

                // Must match the cases in createFragment, which throws for any position past 2.
                override fun getItemCount() = 3

            }
        }
    }

}
