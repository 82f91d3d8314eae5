/*
 * Holds the seven views of the edit-master-info layout as public final fields, including a
 * ProgressBar, a LoadView kept as stateLayout, a DslTabLayout and a ViewPager2. A subclass
 * resolves and casts each view and then calls the protected constructor. That constructor
 * initialises ViewDataBinding with the root and the observed-field count before storing the views.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_activity_edit_master_info layout. */
public abstract class MActivityEditMasterInfoBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeImageView ivBack;
    public final android.widget.ProgressBar progressBar;
    /**
     * Declared as a LoadView although it is named stateLayout, so code using this field gets the
     * LoadView API.
     */
    public final com.solvotec.taluo.widget.LoadView stateLayout;
    public final com.angcyo.tablayout.DslTabLayout tabLayout;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvCompleteness;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvSave;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    protected MActivityEditMasterInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeImageView ivBack,
            android.widget.ProgressBar progressBar,
            com.solvotec.taluo.widget.LoadView stateLayout,
            com.angcyo.tablayout.DslTabLayout tabLayout,
            com.jalriren.libx.widget.shape.ShapeTextView tvCompleteness,
            com.jalriren.libx.widget.shape.ShapeTextView tvSave,
            androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.progressBar = progressBar;
        this.stateLayout = stateLayout;
        this.tabLayout = tabLayout;
        this.tvCompleteness = tvCompleteness;
        this.tvSave = tvSave;
        this.viewPager = viewPager;
    }
}
