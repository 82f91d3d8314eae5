/*
 * Gives fragment code the list part of a screen as three final fields: the load view, the recycler
 * view and the refresh layout. The Impl subclass finds them and passes them in that order.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the b_public_fragment_smart_rv layout. */
public abstract class BPublicFragmentSmartRvBinding extends ViewDataBinding {
    public final com.solvotec.taluo.widget.LoadView loadView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout;

    /**
     * Parameter order matches slots 1, 2 and 3 of the subclass's bindings array.
     */
    protected BPublicFragmentSmartRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.solvotec.taluo.widget.LoadView loadView,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadView = loadView;
        this.recyclerView = recyclerView;
        this.smartLayout = smartLayout;
    }
}
