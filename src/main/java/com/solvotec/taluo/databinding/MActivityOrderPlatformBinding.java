package com.solvotec.taluo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds the views of the order platform screen. Each field is final and set once from the
 * constructor, and the subclass must pass the views in this parameter order. No variables are
 * declared.
 */
public abstract class MActivityOrderPlatformBinding extends ViewDataBinding {

    public final ImageView backIcon;

    public final TextView backText;

    public final ImageView searchIcon;

    public final TextView searchText;

    public final ImageView addIcon;

    public final TextView addText;

    public final com.solvotec.taluo.widget.XAppTitleBar titleBar;

    public final com.jalriren.libx.widget.XAppTitleView titleView;

    public final ViewPager2 viewPager;

    protected MActivityOrderPlatformBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIcon, TextView backText, ImageView searchIcon, TextView searchText, ImageView addIcon, TextView addText, com.solvotec.taluo.widget.XAppTitleBar titleBar, com.jalriren.libx.widget.XAppTitleView titleView, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.backText = backText;
        this.searchIcon = searchIcon;
        this.searchText = searchText;
        this.addIcon = addIcon;
        this.addText = addText;
        this.titleBar = titleBar;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

}
