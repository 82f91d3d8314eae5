/*
 * Holds the five views of the m_item_edit_select_pendant layout as public final fields, set once
 * by the protected constructor from references a subclass supplies.
 * MItemEditSelectPendantBindingImpl is that subclass, and it looks the views up by id.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_item_edit_select_pendant layout. */
public abstract class MItemEditSelectPendantBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeConstraintLayout rootLayout;
    public final com.jalriren.libx.widget.shape.ShapeView headView;
    public final android.widget.ImageView pendantIcon;
    public final android.widget.TextView pendantName;
    public final android.widget.ImageView selectIcon;

    protected MItemEditSelectPendantBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeConstraintLayout rootLayout,
            com.jalriren.libx.widget.shape.ShapeView headView,
            android.widget.ImageView pendantIcon,
            android.widget.TextView pendantName,
            android.widget.ImageView selectIcon) {
        // The ViewDataBinding constructor runs first, so the fields below are still null while it
        // executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.headView = headView;
        this.pendantIcon = pendantIcon;
        this.pendantName = pendantName;
        this.selectIcon = selectIcon;
    }
}
