/*
 * Exposes the layout's RecyclerView and its ShapeTextView confirm button as public final fields.
 * The protected constructor stores them after ViewDataBinding has been initialised with the root
 * and the observed-field count.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_activity_edit_select_tag layout. */
public abstract class MActivityEditSelectTagBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.jalriren.libx.widget.shape.ShapeTextView confirmButton;

    protected MActivityEditSelectTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.jalriren.libx.widget.shape.ShapeTextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.confirmButton = confirmButton;
    }
}
