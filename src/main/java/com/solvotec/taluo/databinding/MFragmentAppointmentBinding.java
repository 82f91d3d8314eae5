/*
 * Keeps the six views of m_fragment_appointment in final fields: a LoadView, a RecyclerView, an
 * XSmartRefreshLayout and three ShapeTextView fields, tvAll, tvSubscribe and tvUnderway. Each
 * field is set once from the constructor argument of the same name.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_fragment_appointment layout. */
public abstract class MFragmentAppointmentBinding extends ViewDataBinding {
    public final com.solvotec.taluo.widget.LoadView loadView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvAll;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvSubscribe;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvUnderway;

    /**
     * Arguments must follow field order. _localFieldCount is passed to ViewDataBinding, and
     * MFragmentAppointmentBindingImpl passes 0 since it observes no fields.
     */
    protected MFragmentAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.solvotec.taluo.widget.LoadView loadView,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout,
            com.jalriren.libx.widget.shape.ShapeTextView tvAll,
            com.jalriren.libx.widget.shape.ShapeTextView tvSubscribe,
            com.jalriren.libx.widget.shape.ShapeTextView tvUnderway) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadView = loadView;
        this.recyclerView = recyclerView;
        this.smartLayout = smartLayout;
        this.tvAll = tvAll;
        this.tvSubscribe = tvSubscribe;
        this.tvUnderway = tvUnderway;
    }
}
