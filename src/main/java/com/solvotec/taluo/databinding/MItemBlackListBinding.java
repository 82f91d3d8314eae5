/*
 * Holds six typed views of one list item layout as public final fields, assigned once by
 * MItemBlackListBindingImpl through the constructor below.
 */
package com.solvotec.taluo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalriren.libx.widget.shape.ShapeTextView;

public abstract class MItemBlackListBinding extends ViewDataBinding {
    /**
     * From slot 4.
     */
    @NonNull
    public final ShapeTextView ageTv;

    /**
     * From slot 1. MFragmentMyBindingImpl maps the same id key to its own avatarImage, at slot 17
     * there.
     */
    @NonNull
    public final ImageView avatarImage;

    /**
     * From slot 3.
     */
    @NonNull
    public final TextView nameText;

    /**
     * From slot 2.
     */
    @NonNull
    public final ShapeTextView actionButton;

    /**
     * From slot 5.
     */
    @NonNull
    public final ImageView sexIv;

    /**
     * From slot 6, the highest, which gives the array length of 7.
     */
    @NonNull
    public final TextView statusText;

    /**
     * Both ShapeTextView parameters, both ImageView parameters and both TextView parameters could
     * be swapped without a compile error, so order must match the subclass's casts.
     */
    protected MItemBlackListBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ShapeTextView ageTv,
            ImageView avatarImage,
            TextView nameText,
            ShapeTextView actionButton,
            ImageView sexIv,
            TextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageTv = ageTv;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.actionButton = actionButton;
        this.sexIv = sexIv;
        this.statusText = statusText;
    }
}
