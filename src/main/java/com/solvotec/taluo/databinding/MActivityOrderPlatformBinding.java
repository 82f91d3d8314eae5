/*
 * Declares the order platform screen's binding. It holds the screen's views in public final
 * fields, set once from the constructor arguments by the implementing subclass. There are no
 * variable fields, so the binding only gives typed access to the views.
 */
package com.solvotec.taluo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class MActivityOrderPlatformBinding extends ViewDataBinding {

    public final ImageView questionIv;

    public final TextView questionLayout;

    public final ImageView consultIv;

    public final TextView consultLayout;

    public final ImageView settingView;

    public final TextView addText;

    public final com.solvotec.taluo.widget.XAppTitleBar titleBar;

    public final com.jalriren.libx.widget.XAppTitleView titleView;

    public final ViewPager2 viewPager;

    /**
     * The parameter order must match the subclass's casts from its bindings array. The three image
     * and text pairs and the title views are stored exactly as passed.
     */
    protected MActivityOrderPlatformBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView questionIv, TextView questionLayout, ImageView consultIv, TextView consultLayout, ImageView settingView, TextView addText, com.solvotec.taluo.widget.XAppTitleBar titleBar, com.jalriren.libx.widget.XAppTitleView titleView, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionIv = questionIv;
        this.questionLayout = questionLayout;
        this.consultIv = consultIv;
        this.consultLayout = consultLayout;
        this.settingView = settingView;
        this.addText = addText;
        this.titleBar = titleBar;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

}
