/*
 * Holds the four views of the aftercare submit-success screen as public final fields: an avatar
 * image and back, copy and tip texts. The protected constructor receives them from a subclass in
 * declared order and sets each field once. The three ShapeTextView arguments can be swapped
 * without a compile error, so order matters.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_activity_apply_aftercare_submit_success layout. */
public abstract class UActivityApplyAftercareSubmitSuccessBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeImageView avatarImage;
    public final com.jalriren.libx.widget.shape.ShapeTextView backButton;
    public final com.jalriren.libx.widget.shape.ShapeTextView copyButton;
    public final com.jalriren.libx.widget.shape.ShapeTextView tipText;

    protected UActivityApplyAftercareSubmitSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeImageView avatarImage,
            com.jalriren.libx.widget.shape.ShapeTextView backButton,
            com.jalriren.libx.widget.shape.ShapeTextView copyButton,
            com.jalriren.libx.widget.shape.ShapeTextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.backButton = backButton;
        this.copyButton = copyButton;
        this.tipText = tipText;
    }
}
