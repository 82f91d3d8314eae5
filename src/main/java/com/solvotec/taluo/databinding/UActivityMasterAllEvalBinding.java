/*
 * Gives the master-evaluation list screen typed references to its views: two LoadViews, two
 * RecyclerViews, a refresh layout, an empty-state group, expand controls and a title bar. The
 * class is abstract, so a subclass must find the views and pass them to the protected constructor.
 * The constructor stores them in final fields.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the master's evaluation list: tag grid with its expand switch, folded-count hint and the paged list. */
public abstract class UActivityMasterAllEvalBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.CheckImageView expandSwitch;
    public final com.solvotec.taluo.widget.LoadView contentLoadView;
    public final android.widget.TextView foldHint;
    public final com.solvotec.taluo.widget.LoadView allLoadView;
    /**
     * A ConstraintLayout Group shows or hides all the views it references at once. One visibility
     * change here therefore covers every view it lists, without setting each one.
     */
    public final androidx.constraintlayout.widget.Group emptyGroup;
    /**
     * Typed only as a plain View, so it offers no text or image API of its own.
     */
    public final android.view.View emptyView;
    public final android.widget.TextView expandButton;
    public final android.widget.ImageView emptyIcon;
    public final androidx.appcompat.widget.AppCompatImageView expandIcon;
    public final android.widget.TextView emptyText;
    /**
     * This field and tagRecyclerView are both RecyclerViews, and each needs its own adapter and
     * layout manager.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout;
    public final androidx.recyclerview.widget.RecyclerView tagRecyclerView;
    public final com.solvotec.taluo.widget.XAppTitleBar titleBar;

    /**
     * The parameter order matches the field order. Pairs of the same type appear here: two
     * LoadViews, two RecyclerViews and several TextViews. Passing such a pair swapped still
     * compiles, yet loading, list or empty-state changes would land on the wrong view.
     */
    protected UActivityMasterAllEvalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.CheckImageView expandSwitch,
            com.solvotec.taluo.widget.LoadView contentLoadView,
            android.widget.TextView foldHint,
            com.solvotec.taluo.widget.LoadView allLoadView,
            androidx.constraintlayout.widget.Group emptyGroup,
            android.view.View emptyView,
            android.widget.TextView expandButton,
            android.widget.ImageView emptyIcon,
            androidx.appcompat.widget.AppCompatImageView expandIcon,
            android.widget.TextView emptyText,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout,
            androidx.recyclerview.widget.RecyclerView tagRecyclerView,
            com.solvotec.taluo.widget.XAppTitleBar titleBar) {
        // The superclass gets the component, root and local field count before the fields are set,
        // as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.expandSwitch = expandSwitch;
        this.contentLoadView = contentLoadView;
        this.foldHint = foldHint;
        this.allLoadView = allLoadView;
        this.emptyGroup = emptyGroup;
        this.emptyView = emptyView;
        this.expandButton = expandButton;
        this.emptyIcon = emptyIcon;
        this.expandIcon = expandIcon;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.smartLayout = smartLayout;
        this.tagRecyclerView = tagRecyclerView;
        this.titleBar = titleBar;
    }
}
