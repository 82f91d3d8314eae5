/*
 * Holds typed references to the views of a consult-history screen, so callers can reach each view
 * through a field instead of looking it up. The class is abstract, so a subclass must find the
 * views in the inflated layout and pass them to the protected constructor. The constructor stores
 * each view in a final field, and every field is set exactly once there.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_activity_consult_history layout. */
public abstract class UActivityConsultHistoryBinding extends ViewDataBinding {
    public final android.widget.TextView contactView;
    public final com.solvotec.taluo.widget.LoadView loadView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout;
    public final android.widget.TextView view2;
    public final com.solvotec.taluo.widget.XAppTitleBar titleBar;
    public final android.widget.TextView view3;

    /**
     * Each view parameter is copied into the field of the same name. Three parameters are
     * TextViews, so a subclass that passes them in the wrong order still compiles but binds the
     * wrong view.
     */
    protected UActivityConsultHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView contactView,
            com.solvotec.taluo.widget.LoadView loadView,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout,
            android.widget.TextView view2,
            com.solvotec.taluo.widget.XAppTitleBar titleBar,
            android.widget.TextView view3) {
        // ViewDataBinding receives the component, root and local field count first, because Java
        // runs the super call before any field assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.contactView = contactView;
        this.loadView = loadView;
        this.recyclerView = recyclerView;
        this.smartLayout = smartLayout;
        this.view2 = view2;
        this.titleBar = titleBar;
        this.view3 = view3;
    }
}
