/*
 * Keeps the two views of m_fragment_auto_reply, a LoadView and a RecyclerView, in final fields set
 * once by the constructor in argument order.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_fragment_auto_reply layout. */
public abstract class MFragmentAutoReplyBinding extends ViewDataBinding {
    public final com.solvotec.taluo.widget.LoadView loadView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * _localFieldCount is passed straight to ViewDataBinding as the count of observed fields.
     */
    protected MFragmentAutoReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.solvotec.taluo.widget.LoadView loadView,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadView = loadView;
        this.recyclerView = recyclerView;
    }
}
