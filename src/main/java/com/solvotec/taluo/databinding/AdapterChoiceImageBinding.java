/*
 * Exposes the frame and three shape image views of the image choice item as final fields. A
 * concrete subclass finds the views and passes them in by position, and the constructor first
 * forwards the binding component, root and field count to ViewDataBinding.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the adapter_choice_image layout. */
public abstract class AdapterChoiceImageBinding extends ViewDataBinding {
    public final android.widget.FrameLayout imageLayout;
    public final com.jalriren.libx.widget.shape.ShapeImageView ivAdd;
    public final com.jalriren.libx.widget.shape.ShapeImageView ivDelete;
    public final com.jalriren.libx.widget.shape.ShapeImageView ivImage;

    /**
     * The order is frame, then add, delete and image views. This must match the casts in the
     * subclass.
     */
    protected AdapterChoiceImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout imageLayout,
            com.jalriren.libx.widget.shape.ShapeImageView ivAdd,
            com.jalriren.libx.widget.shape.ShapeImageView ivDelete,
            com.jalriren.libx.widget.shape.ShapeImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLayout = imageLayout;
        this.ivAdd = ivAdd;
        this.ivDelete = ivDelete;
        this.ivImage = ivImage;
    }
}
