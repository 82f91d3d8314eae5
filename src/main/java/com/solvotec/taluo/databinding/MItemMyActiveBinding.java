/*
 * Exposes the three views of the m_item_my_active layout, an icon ShapeImageView and two
 * ShapeTextViews, as public final fields. They are set once in the protected constructor, right
 * after the ViewDataBinding constructor returns.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_item_my_active layout. */
public abstract class MItemMyActiveBinding extends ViewDataBinding {
    /**
     * Supplied by MItemMyActiveBindingImpl from slot 1 of its mapBindings array.
     */
    public final com.jalriren.libx.widget.shape.ShapeImageView iconView;
    public final com.jalriren.libx.widget.shape.ShapeTextView subtitleText;
    public final com.jalriren.libx.widget.shape.ShapeTextView titleText;

    protected MItemMyActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeImageView iconView,
            com.jalriren.libx.widget.shape.ShapeTextView subtitleText,
            com.jalriren.libx.widget.shape.ShapeTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
