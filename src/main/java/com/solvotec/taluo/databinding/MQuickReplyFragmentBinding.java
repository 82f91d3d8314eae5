/*
 * Holds the four views of the m_quick_reply_fragment layout as final fields: a ShapeView, a
 * LoadView, a RecyclerView and an XSmartRefreshLayout. MQuickReplyFragmentBindingImpl fills them
 * once through the protected constructor, and the binding never updates them.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_quick_reply_fragment layout. */
public abstract class MQuickReplyFragmentBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeView imageView;
    public final com.solvotec.taluo.widget.LoadView loadView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout;

    /**
     * The parameters follow slots 1 to 4 of the Impl, in order.
     */
    protected MQuickReplyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeView imageView,
            com.solvotec.taluo.widget.LoadView loadView,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.loadView = loadView;
        this.recyclerView = recyclerView;
        this.smartLayout = smartLayout;
    }
}
