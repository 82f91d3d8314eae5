/*
 * Exposes the title bar, tab layout and ViewPager2 of the coupon list screen as final fields,
 * passed in by a concrete subclass after lookup.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the used and expired coupon pages: title bar, tabs and pager. */
public abstract class ActivityOverdueCouponListBinding extends ViewDataBinding {
    public final com.solvotec.taluo.widget.XAppTitleBar titleBar;
    public final com.angcyo.tablayout.DslTabLayout tabLayout;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * The views arrive in the order title bar, tabs, pager, which must match the casts in the
     * subclass.
     */
    protected ActivityOverdueCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.solvotec.taluo.widget.XAppTitleBar titleBar,
            com.angcyo.tablayout.DslTabLayout tabLayout,
            androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
