package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the dialog_record_voice layout. */
public abstract class DialogRecordVoiceBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeTextView cancelText;
    public final com.jalriren.libx.widget.shape.ShapeTextView confirmButton;
    public final com.jalriren.libx.widget.shape.ShapeConstraintLayout container;
    public final com.jalriren.libx.widget.shape.ShapeImageView iconImage;
    public final com.jalriren.libx.widget.shape.ShapeView recordView;
    public final com.jalriren.libx.widget.shape.ShapeTextView retryButton;

    protected DialogRecordVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView cancelText,
            com.jalriren.libx.widget.shape.ShapeTextView confirmButton,
            com.jalriren.libx.widget.shape.ShapeConstraintLayout container,
            com.jalriren.libx.widget.shape.ShapeImageView iconImage,
            com.jalriren.libx.widget.shape.ShapeView recordView,
            com.jalriren.libx.widget.shape.ShapeTextView retryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.confirmButton = confirmButton;
        this.container = container;
        this.iconImage = iconImage;
        this.recordView = recordView;
        this.retryButton = retryButton;
    }
}
