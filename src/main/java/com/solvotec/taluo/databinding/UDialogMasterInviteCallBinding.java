/*
 * Holds the five views of an invite-call dialog layout, assigned once by the subclass constructor.
 * They are an avatar image and four shaped text views for the title, description, accept and
 * reject.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_dialog_master_invite_call layout. */
public abstract class UDialogMasterInviteCallBinding extends ViewDataBinding {
    /**
     * Nothing in this class sets text or click listeners on these views; they are only references
     * for the code that uses the binding.
     */
    public final com.jalriren.libx.widget.shape.ShapeTextView acceptButton;
    public final com.jalriren.libx.widget.shape.ShapeTextView descriptionText;
    public final com.jalriren.libx.widget.shape.ShapeImageView masterAvatar;
    public final com.jalriren.libx.widget.shape.ShapeTextView rejectButton;
    public final com.jalriren.libx.widget.shape.ShapeTextView titleText;

    /**
     * Four of the five parameters share the type ShapeTextView, so reordering them here or in the
     * casts would still compile but put views in the wrong fields.
     */
    protected UDialogMasterInviteCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView acceptButton,
            com.jalriren.libx.widget.shape.ShapeTextView descriptionText,
            com.jalriren.libx.widget.shape.ShapeImageView masterAvatar,
            com.jalriren.libx.widget.shape.ShapeTextView rejectButton,
            com.jalriren.libx.widget.shape.ShapeTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = acceptButton;
        this.descriptionText = descriptionText;
        this.masterAvatar = masterAvatar;
        this.rejectButton = rejectButton;
        this.titleText = titleText;
    }
}
