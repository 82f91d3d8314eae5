/*
 * Holds six views of the dialog_record_voice layout as public final fields: an icon, a RecordView,
 * a cancel text, a LinearLayout container, and confirm and retry ShapeTextView buttons. They are
 * assigned once in the constructor from the array that DialogRecordVoiceBindingImpl maps.
 * ViewDataBinding keeps the root and component.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the dialog_record_voice layout. */
public abstract class DialogRecordVoiceBinding extends ViewDataBinding {
    public final android.widget.ImageView iconImage;
    public final com.solvotec.taluo.view.myview.RecordView recordView;
    public final android.widget.TextView cancelText;
    public final android.widget.LinearLayout container;
    public final com.jalriren.libx.widget.shape.ShapeTextView confirmButton;
    public final com.jalriren.libx.widget.shape.ShapeTextView retryButton;

    /**
     * Parameter order follows slots 1 to 6 of the Impl's array, from iconImage through
     * retryButton.
     */
    protected DialogRecordVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView iconImage,
            com.solvotec.taluo.view.myview.RecordView recordView,
            android.widget.TextView cancelText,
            android.widget.LinearLayout container,
            com.jalriren.libx.widget.shape.ShapeTextView confirmButton,
            com.jalriren.libx.widget.shape.ShapeTextView retryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.recordView = recordView;
        this.cancelText = cancelText;
        this.container = container;
        this.confirmButton = confirmButton;
        this.retryButton = retryButton;
    }
}
