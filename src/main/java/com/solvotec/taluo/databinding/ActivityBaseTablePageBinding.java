/*
 * Abstract binding exposing the layout's load view, tab layout, title bar and view pager as public
 * final fields.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the activity_base_table_page layout. */
public abstract class ActivityBaseTablePageBinding extends ViewDataBinding {
    public final com.solvotec.taluo.widget.LoadView loadView;
    public final com.angcyo.tablayout.DslTabLayout tabLayout;
    public final com.solvotec.taluo.widget.XAppTitleBar titleBar;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Parameters follow the same order as the fields; the subclass passes the views already cast.
     */
    protected ActivityBaseTablePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.solvotec.taluo.widget.LoadView loadView,
            com.angcyo.tablayout.DslTabLayout tabLayout,
            com.solvotec.taluo.widget.XAppTitleBar titleBar,
            androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        // The views are stored once here from the constructor arguments and never change for this
        // binding.
        this.loadView = loadView;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }
}
