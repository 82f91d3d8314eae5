/*
 * Hosts two consult-order lists in a ViewPager2 linked to the tab layout. Page 0 is the
 * appointment list and page 1 is the immediate list. The page count comes from tabs, so tabs and
 * the when in createFragment must change together.
 */
package com.solvotec.taluo.function.master.consult

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseFragment
import com.solvotec.taluo.databinding.MFragmentConsultBinding

class MasterConsultFragment : AppBaseFragment<MFragmentConsultBinding>(R.layout.m_fragment_consult) {
    // tabs
    private val tabs = arrayOf("0", "1")  // “0” = 预约； “1” = 即时

    companion object {
        fun newInstance(): MasterConsultFragment {
            return MasterConsultFragment()
        }
    }

    override fun initialize() {

    }

    override fun initView() {
        // 顶部的导航
        ViewPager2Delegate.install(binding.viewPager, binding.tabLayout)

        // 加载所有的
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> MasterAppointmentFragment.create()
                    1 -> MasterImmediateFragment.newInstance()
                    else -> throw RuntimeException("大师咨询列表溢出")
                }
            }

            override fun getItemCount(): Int {
                return tabs.size
            }
        }
    }

    override fun initData() {

    }

}
