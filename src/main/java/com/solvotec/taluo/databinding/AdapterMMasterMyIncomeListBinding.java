package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the adapter_m_master_my_income_list layout. */
public abstract class AdapterMMasterMyIncomeListBinding extends ViewDataBinding {
    public final android.widget.FrameLayout contentLayout;
    public final com.jalriren.libx.widget.shape.ShapeView setItem;

    protected AdapterMMasterMyIncomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout contentLayout,
            com.jalriren.libx.widget.shape.ShapeView setItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.setItem = setItem;
    }
}
