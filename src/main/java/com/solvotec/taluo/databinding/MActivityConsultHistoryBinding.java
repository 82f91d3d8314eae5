/*
 * Exposes the five views of the consult-history layout as public final fields for screen code. A
 * subclass locates and casts them. The protected constructor hands the root and the observed-field
 * count to ViewDataBinding first, then stores each view.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_activity_consult_history layout. */
public abstract class MActivityConsultHistoryBinding extends ViewDataBinding {
    public final com.solvotec.taluo.widget.XAppTitleBar titleBar;
    public final com.jalriren.libx.widget.shape.ShapeTextView contactView;
    public final com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.solvotec.taluo.widget.LoadView loadView;

    protected MActivityConsultHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.solvotec.taluo.widget.XAppTitleBar titleBar,
            com.jalriren.libx.widget.shape.ShapeTextView contactView,
            com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.solvotec.taluo.widget.LoadView loadView) {
        // ViewDataBinding is set up with the root before any field is assigned, because Java
        // requires the super call first. Each final field is then set exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.contactView = contactView;
        this.smartLayout = smartLayout;
        this.recyclerView = recyclerView;
        this.loadView = loadView;
    }
}
