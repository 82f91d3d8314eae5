/*
 * Stores four views of one layout in public final fields: a close icon, a list, a load view and an
 * action button. A generated subclass finds them and the constructor assigns each once.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the sheet that picks a coupon for a consult order. */
public abstract class UDialogConsultSelectCouponBinding extends ViewDataBinding {
    public final android.widget.ImageView closeIcon;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.solvotec.taluo.widget.LoadView loadView;
    public final com.jalriren.libx.widget.shape.ShapeTextView actionButton;

    /**
     * Each parameter has its own type. The call still depends on position, because the fields are
     * assigned in parameter order.
     */
    protected UDialogConsultSelectCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView closeIcon,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.solvotec.taluo.widget.LoadView loadView,
            com.jalriren.libx.widget.shape.ShapeTextView actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.recyclerView = recyclerView;
        this.loadView = loadView;
        this.actionButton = actionButton;
    }
}
