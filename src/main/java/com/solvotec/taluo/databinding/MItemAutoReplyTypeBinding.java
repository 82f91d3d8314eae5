/*
 * Holds six typed views of one item layout (two text views, two icons, two buttons), set once by
 * MItemAutoReplyTypeBindingImpl through the constructor. The constructor's parameter order, not
 * slot order, decides which slot lands in which field.
 */
package com.solvotec.taluo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.jalriren.libx.widget.shape.ShapeTextView;

public abstract class MItemAutoReplyTypeBinding extends ViewDataBinding {
    /**
     * From slot 1.
     */
    @NonNull
    public final TextView titleText;

    /**
     * From slot 6, so the left pair comes from the highest slots.
     */
    @NonNull
    public final AppCompatImageView leftIcon;

    /**
     * From slot 5.
     */
    @NonNull
    public final ShapeTextView leftButton;

    /**
     * From slot 2.
     */
    @NonNull
    public final TextView subtitleText;

    /**
     * From slot 4.
     */
    @NonNull
    public final AppCompatImageView rightIcon;

    /**
     * From slot 3.
     */
    @NonNull
    public final ShapeTextView rightButton;

    /**
     * Pairs of parameters share the AppCompatImageView, ShapeTextView and TextView types, so a
     * swap in the subclass would compile but cross left and right.
     */
    protected MItemAutoReplyTypeBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView titleText,
            AppCompatImageView leftIcon,
            ShapeTextView leftButton,
            TextView subtitleText,
            AppCompatImageView rightIcon,
            ShapeTextView rightButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.leftButton = leftButton;
        this.subtitleText = subtitleText;
        this.rightIcon = rightIcon;
        this.rightButton = rightButton;
    }
}
