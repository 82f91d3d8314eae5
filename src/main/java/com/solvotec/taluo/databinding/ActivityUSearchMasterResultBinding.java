/*
 * Exposes the seven views of the search result screen as final fields: the input and its back,
 * clear and search controls, a load view, and a list inside a refresh layout. A concrete subclass
 * resolves them by id and passes them in by position. The constructor forwards the binding
 * component, root and field count to ViewDataBinding.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the activity_u_search_master_result layout. */
public abstract class ActivityUSearchMasterResultBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeEditText inputEt;
    public final com.jalriren.libx.widget.shape.ShapeImageView ivBack;
    public final com.jalriren.libx.widget.shape.ShapeImageView ivClear;
    /**
     * A LoadView from the app's own widget package, not from the shape library.
     */
    public final com.solvotec.taluo.widget.LoadView loadView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * The app's own refresh layout type. The recycler view is a separate field, so the two are
     * reached independently.
     */
    public final com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvSearch;

    /**
     * Parameters follow the alphabetical order of the field names, and the subclass casts must
     * match this order one to one.
     */
    protected ActivityUSearchMasterResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeEditText inputEt,
            com.jalriren.libx.widget.shape.ShapeImageView ivBack,
            com.jalriren.libx.widget.shape.ShapeImageView ivClear,
            com.solvotec.taluo.widget.LoadView loadView,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout,
            com.jalriren.libx.widget.shape.ShapeTextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEt = inputEt;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.loadView = loadView;
        this.recyclerView = recyclerView;
        this.smartLayout = smartLayout;
        this.tvSearch = tvSearch;
    }
}
