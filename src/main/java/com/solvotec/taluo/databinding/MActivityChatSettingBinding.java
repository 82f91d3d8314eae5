/*
 * Holds the tab layout and the ViewPager2 as public final fields, set once by the protected
 * constructor after ViewDataBinding has taken the root and the observed-field count.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_activity_chat_setting layout. */
public abstract class MActivityChatSettingBinding extends ViewDataBinding {
    public final com.angcyo.tablayout.DslTabLayout tabLayout;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    protected MActivityChatSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.angcyo.tablayout.DslTabLayout tabLayout,
            androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
