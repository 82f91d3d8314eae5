package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_item_edit_select_divination_method layout. */
public abstract class MItemEditSelectDivinationMethodBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeTextView confirmButton;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout;
    public final com.solvotec.taluo.widget.XAppTitleBar titleBar;

    protected MItemEditSelectDivinationMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView confirmButton,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout,
            com.solvotec.taluo.widget.XAppTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.recyclerView = recyclerView;
        this.smartLayout = smartLayout;
        this.titleBar = titleBar;
    }
}
