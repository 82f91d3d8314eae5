/*
 * Holds the views of the save-image dialog as public final fields: one image view and two text
 * views. Each is set once in the constructor and never reassigned.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** ImageSaver: the image preview, the button that saves it (saveButton) and the one that closes (cancelButton). */
public abstract class UDialogSaveImageBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeImageView saveIcon;
    public final com.jalriren.libx.widget.shape.ShapeTextView cancelButton;
    public final com.jalriren.libx.widget.shape.ShapeTextView saveButton;

    /**
     * Passes the binding component, root view and local field count to ViewDataBinding, then
     * stores each view exactly as given, with no null check.
     */
    protected UDialogSaveImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeImageView saveIcon,
            com.jalriren.libx.widget.shape.ShapeTextView cancelButton,
            com.jalriren.libx.widget.shape.ShapeTextView saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveIcon = saveIcon;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
    }
}
