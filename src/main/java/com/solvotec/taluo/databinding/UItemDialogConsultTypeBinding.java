package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_item_dialog_consult_type layout. */
public abstract class UItemDialogConsultTypeBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeImageView arrowView;
    public final com.jalriren.libx.widget.shape.ShapeTextView descriptionView;
    public final com.solvotec.taluo.widget.LoadView loadView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.jalriren.libx.widget.XAppTitleView titleView;

    protected UItemDialogConsultTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeImageView arrowView,
            com.jalriren.libx.widget.shape.ShapeTextView descriptionView,
            com.solvotec.taluo.widget.LoadView loadView,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.jalriren.libx.widget.XAppTitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowView = arrowView;
        this.descriptionView = descriptionView;
        this.loadView = loadView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
