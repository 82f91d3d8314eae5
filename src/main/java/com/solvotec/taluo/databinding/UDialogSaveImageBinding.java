package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_dialog_save_image layout. */
public abstract class UDialogSaveImageBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeTextView cancelButton;
    public final com.jalriren.libx.widget.shape.ShapeTextView saveButton;
    public final com.jalriren.libx.widget.shape.ShapeImageView saveIcon;

    protected UDialogSaveImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView cancelButton,
            com.jalriren.libx.widget.shape.ShapeTextView saveButton,
            com.jalriren.libx.widget.shape.ShapeImageView saveIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.saveIcon = saveIcon;
    }
}
