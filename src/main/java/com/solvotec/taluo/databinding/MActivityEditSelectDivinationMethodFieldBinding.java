/*
 * Gives typed access to the four views of the layout through public final fields: an XAppTitleBar,
 * an XSmartRefreshLayout, a RecyclerView and a ShapeTextView. The protected constructor first
 * initialises ViewDataBinding with the root and the observed-field count. It then stores the views
 * that a subclass has found and cast.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_activity_edit_select_divination_method_field layout. */
public abstract class MActivityEditSelectDivinationMethodFieldBinding extends ViewDataBinding {
    public final com.solvotec.taluo.widget.XAppTitleBar titleBar;
    public final com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.jalriren.libx.widget.shape.ShapeTextView confirmButton;

    protected MActivityEditSelectDivinationMethodFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.solvotec.taluo.widget.XAppTitleBar titleBar,
            com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.jalriren.libx.widget.shape.ShapeTextView confirmButton) {
        // No null check is made, so a view missing from the layout leaves its field null.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.smartLayout = smartLayout;
        this.recyclerView = recyclerView;
        this.confirmButton = confirmButton;
    }
}
