// Stand-in for DslTabLayout's ViewPager2 delegate (com.angcyo.tablayout, not served): a page change
// selects the matching tab, and a tapped tab turns the pager to its page.
package com.angcyo.tablayout.delegate2;

import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

public class ViewPager2Delegate extends ViewPager2.OnPageChangeCallback {
    private final ViewPager2 viewPager;
    private final DslTabLayout tabLayout;

    public ViewPager2Delegate(ViewPager2 viewPager, DslTabLayout tabLayout) {
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        viewPager.registerOnPageChangeCallback(this);
        if (tabLayout != null) tabLayout.setPagerDelegate(this);
    }

    public static ViewPager2Delegate install(ViewPager2 viewPager, DslTabLayout tabLayout) {
        return new ViewPager2Delegate(viewPager, tabLayout);
    }

    @Override
    public void onPageSelected(int position) {
        // Only page selection is followed: scroll offsets, which the library's delegate uses to
        // slide the tab indicator, are ignored.
        if (tabLayout != null) tabLayout.setCurrentItem(position, false);
    }

    public void onSetCurrentItem(int index) {
        viewPager.setCurrentItem(index, true);
    }
}
