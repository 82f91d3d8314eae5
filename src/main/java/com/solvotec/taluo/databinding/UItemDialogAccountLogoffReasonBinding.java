/*
 * Holds final references to the four views of one logoff reason row: a cancel view, a check box,
 * the reason text and a nested RecyclerView. The subclass passes them through the protected
 * constructor in slot order, and they stay fixed afterwards.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_item_dialog_account_logoff_reason layout. */
public abstract class UItemDialogAccountLogoffReasonBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeView cancelView;
    public final android.widget.CheckBox checkView;
    public final com.jalriren.libx.widget.shape.ShapeTextView reasonView;
    /**
     * A nested list inside the row; it shows nothing until the row's owner gives it a layout
     * manager and an adapter.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Argument order follows slots 1 to 4 of the subclass's casts.
     */
    protected UItemDialogAccountLogoffReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeView cancelView,
            android.widget.CheckBox checkView,
            com.jalriren.libx.widget.shape.ShapeTextView reasonView,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelView = cancelView;
        this.checkView = checkView;
        this.reasonView = reasonView;
        this.recyclerView = recyclerView;
    }
}
