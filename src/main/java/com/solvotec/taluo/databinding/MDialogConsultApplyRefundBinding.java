package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_dialog_consult_apply_refund layout. */
public abstract class MDialogConsultApplyRefundBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeTextView cancelButton;
    public final android.widget.CheckBox checkBox;
    public final com.jalriren.libx.widget.shape.ShapeTextView labelView;
    public final com.solvotec.taluo.widget.LoadView loadView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout;
    public final com.jalriren.libx.widget.shape.ShapeTextView submitButton;

    protected MDialogConsultApplyRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView cancelButton,
            android.widget.CheckBox checkBox,
            com.jalriren.libx.widget.shape.ShapeTextView labelView,
            com.solvotec.taluo.widget.LoadView loadView,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout,
            com.jalriren.libx.widget.shape.ShapeTextView submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.checkBox = checkBox;
        this.labelView = labelView;
        this.loadView = loadView;
        this.recyclerView = recyclerView;
        this.smartLayout = smartLayout;
        this.submitButton = submitButton;
    }
}
