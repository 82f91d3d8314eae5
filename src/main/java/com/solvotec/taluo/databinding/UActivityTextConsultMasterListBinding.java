/*
 * Keeps seven views of one layout in public final fields: two lists, a header image, a refresh
 * container, a load view, a shaped background view and a title bar. They are set once by the
 * constructor from views a generated subclass supplies.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_activity_text_consult_master_list layout. */
public abstract class UActivityTextConsultMasterListBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView categoryRecyclerView;
    public final android.widget.ImageView headerImageView;
    public final com.solvotec.taluo.widget.LoadView loadView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout;
    public final com.jalriren.libx.widget.shape.ShapeView categoryBgView;
    public final com.solvotec.taluo.widget.XAppTitleBar titleBar;

    /**
     * categoryRecyclerView and recyclerView are both RecyclerView. Passing them in swapped order
     * would point list code at the wrong list with no compile error.
     */
    protected UActivityTextConsultMasterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView categoryRecyclerView,
            android.widget.ImageView headerImageView,
            com.solvotec.taluo.widget.LoadView loadView,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout,
            com.jalriren.libx.widget.shape.ShapeView categoryBgView,
            com.solvotec.taluo.widget.XAppTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryRecyclerView = categoryRecyclerView;
        this.headerImageView = headerImageView;
        this.loadView = loadView;
        this.recyclerView = recyclerView;
        this.smartLayout = smartLayout;
        this.categoryBgView = categoryBgView;
        this.titleBar = titleBar;
    }
}
