/*
 * Holds five views of the select-pendant layout as public final fields: two ShapeImageViews, a
 * plain TextView, a RecyclerView and a ShapeTextView. The protected constructor hands the root and
 * the observed-field count to ViewDataBinding, then keeps the views a subclass resolved by id.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_activity_edit_select_pendant layout. */
public abstract class MActivityEditSelectPendantBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeImageView avatarView;
    public final com.jalriren.libx.widget.shape.ShapeImageView pendantImage;
    public final android.widget.TextView titleText;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.jalriren.libx.widget.shape.ShapeTextView confirmButton;

    /**
     * Arguments are positional, and the two ShapeImageView parameters share a type. Swapping them
     * at the call site would compile yet mix up avatarView and pendantImage.
     */
    protected MActivityEditSelectPendantBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeImageView avatarView,
            com.jalriren.libx.widget.shape.ShapeImageView pendantImage,
            android.widget.TextView titleText,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.jalriren.libx.widget.shape.ShapeTextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.pendantImage = pendantImage;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.confirmButton = confirmButton;
    }
}
