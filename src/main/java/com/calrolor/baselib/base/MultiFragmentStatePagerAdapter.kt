/*
 * Pager adapter over fixed parallel lists of fragments and titles, looked up by position; the
 * dataChanged flag decides whether existing pages are rebuilt on notifyDataSetChanged.
 */
package com.calrolor.baselib.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

class MultiFragmentStatePagerAdapter(
    fm: FragmentManager, behavior: Int,
    private val fragments: List<Fragment>,
    private val titles: List<CharSequence>,
    private val dataChanged: Boolean
) : FragmentStatePagerAdapter(fm, behavior) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * POSITION_NONE makes the pager destroy and recreate every page on notifyDataSetChanged;
     * otherwise the superclass result keeps them.
     */
    override fun getItemPosition(`object`: Any): Int {
        return if (dataChanged) PagerAdapter.POSITION_NONE else super.getItemPosition(`object`)
    }

    /**
     * titles needs at least as many entries as fragments, or this throws
     * IndexOutOfBoundsException.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

}
