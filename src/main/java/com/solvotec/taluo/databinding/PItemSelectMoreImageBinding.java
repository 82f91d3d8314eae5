/*
 * Holds four views of the item as public final fields: two shape views, the root FrameLayout and a
 * label. Each is set once in the constructor from views the subclass finds in the tree.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the p_item_select_more_image layout. */
public abstract class PItemSelectMoreImageBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeView imagePrimary;
    public final com.jalriren.libx.widget.shape.ShapeImageView imageSecondary;
    /**
     * Receives the root view itself rather than a child found by id.
     */
    public final android.widget.FrameLayout parentLayout;
    public final com.jalriren.libx.widget.shape.ShapeTextView textLabel;

    protected PItemSelectMoreImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeView imagePrimary,
            com.jalriren.libx.widget.shape.ShapeImageView imageSecondary,
            android.widget.FrameLayout parentLayout,
            com.jalriren.libx.widget.shape.ShapeTextView textLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagePrimary = imagePrimary;
        this.imageSecondary = imageSecondary;
        this.parentLayout = parentLayout;
        this.textLabel = textLabel;
    }
}
