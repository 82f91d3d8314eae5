/*
 * Exposes the one ShapeTextView of an item layout as contentButton, assigned once by
 * MItemAutoReplyContentBindingImpl from slot 1 of its bindings array.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalriren.libx.widget.shape.ShapeTextView;

public abstract class MItemAutoReplyContentBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView contentButton;

    /**
     * _localFieldCount arrives as 0 from the subclass.
     */
    protected MItemAutoReplyContentBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ShapeTextView contentButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentButton = contentButton;
    }
}
