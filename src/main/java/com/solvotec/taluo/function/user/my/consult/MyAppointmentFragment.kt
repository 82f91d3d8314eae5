/*
 * Hosts four UserMyConsultFragment pages, one for each tab key "0" to "3", in a ViewPager2 linked
 * to a tab layout. Swiping is turned off, so pages change only through the tabs, which TabStyler
 * colors by selection. The starting page comes from the "index" argument passed to newInstance.
 * initData applies it without animation.
 */
package com.solvotec.taluo.function.user.my.consult

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseFragment
import com.solvotec.taluo.databinding.UFragmentMyConsultAppointmentBinding
import util.toIntOrDefault

class MyAppointmentFragment : AppBaseFragment<UFragmentMyConsultAppointmentBinding>(
    R.layout.u_fragment_my_consult_appointment
) {

    /**
     * The string argument is converted to an Int with 0 as the fallback; initData ignores values
     * outside 0..3, so "7" leaves the first page showing.
     */
    private val indexLazy = lazy { arguments?.getString("index").toIntOrDefault(0) }

    private val index: Int by indexLazy

    private val tabs = arrayOf("0", "1", "2", "3")

    companion object {
        fun newInstance(index: String?): MyAppointmentFragment {
            return MyAppointmentFragment().apply {
                arguments = Bundle().also {
                    it.putString("index", index)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setInProgressCount(count: Int) {
        // Example: count 2 shows "进行中 2"; a count of zero or less shows the bare label.
        binding.tabDoneButton.text = if (count > 0) "进行中 $count" else "进行中"
    }

    override fun initView() {
        binding.viewPager.isUserInputEnabled = false
        binding.tabLayout.tabLayoutConfig?.setItemStyle(TabStyler.instance)
        ViewPager2Delegate.install(binding.viewPager, binding.tabLayout)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return tabs.size
            }

            // Each position maps to its tab key, e.g. position 2 creates the page for "2".
            override fun createFragment(position: Int): Fragment {
                return UserMyConsultFragment.newInstance(tabs[position])
            }
        }
    }

    override fun initData() {
        if (index in 0..3) {
            binding.viewPager.setCurrentItem(index, false)
        }
    }
}
