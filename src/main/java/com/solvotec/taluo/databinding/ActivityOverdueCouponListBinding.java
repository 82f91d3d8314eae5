package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the activity_overdue_coupon_list layout. */
public abstract class ActivityOverdueCouponListBinding extends ViewDataBinding {
    public final com.angcyo.tablayout.DslTabLayout tabLayout;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    protected ActivityOverdueCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.angcyo.tablayout.DslTabLayout tabLayout,
            androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
