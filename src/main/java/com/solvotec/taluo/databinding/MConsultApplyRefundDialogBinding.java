/*
 * Holds the views of the consult refund dialog: a list, a refresh layout, a loading view, a label
 * and two buttons. It declares no data variables, so dialog code fills and reacts to the views
 * directly through the public final fields.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Draft: usage names left unplaced: checkBox */
public abstract class MConsultApplyRefundDialogBinding extends ViewDataBinding {
    public final android.widget.ImageView view2;
    public final com.jalriren.libx.widget.shape.ShapeTextView cancelButton;
    public final com.solvotec.taluo.widget.LoadView loadView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView submitButton;
    public final com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout;
    public final android.widget.TextView labelView;

    /**
     * Parameters follow field order. cancelButton is a ShapeTextView and submitButton a plain
     * TextView, so those two cannot be swapped silently, but submitButton and labelView share a
     * type and can.
     */
    protected MConsultApplyRefundDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView view2,
            com.jalriren.libx.widget.shape.ShapeTextView cancelButton,
            com.solvotec.taluo.widget.LoadView loadView,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.TextView submitButton,
            com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout,
            android.widget.TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view2 = view2;
        this.cancelButton = cancelButton;
        this.loadView = loadView;
        this.recyclerView = recyclerView;
        this.submitButton = submitButton;
        this.smartLayout = smartLayout;
        this.labelView = labelView;
    }
}
