/*
 * Holds the typed views of one screen layout plus a reference to the activity. A subclass casts
 * the views out of the inflated layout and passes them to the constructor, which assigns each
 * final field once. mActivity stays null until the subclass sets it.
 */
package com.solvotec.taluo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.solvotec.taluo.function.user.question.release.ChooseTypeActivity;
import com.solvotec.taluo.widget.LoadView;
import com.solvotec.taluo.widget.XAppTitleBar;

public abstract class UActivityChooseTypeBinding extends ViewDataBinding {
    @NonNull
    public final LoadView loadView;
    @NonNull
    public final DslTabLayout tabLayout;
    @NonNull
    public final XAppTitleBar titleBar;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Assigned only through the subclass's setActivity. No binding code here reads it.
     */
    protected ChooseTypeActivity mActivity;

    protected UActivityChooseTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LoadView loadView, DslTabLayout tabLayout, XAppTitleBar titleBar, TextView firstText
        , TextView tv2, ViewPager2 viewPager) {
        // The base class receives the number of observable local fields. The implementation passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.loadView = loadView;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.firstText = firstText;
        this.tv2 = tv2;
        this.viewPager = viewPager;
    }
}
