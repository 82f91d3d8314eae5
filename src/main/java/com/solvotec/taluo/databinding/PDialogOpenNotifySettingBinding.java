/*
 * Holds the prompt's three views as public final fields. The constructor fills them once with the
 * views the subclass looks up by id, so callers can set text and listeners on them directly.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the notification prompt: its text, open the settings, and close. */
public abstract class PDialogOpenNotifySettingBinding extends ViewDataBinding {
    public final android.widget.TextView tipText;
    public final com.jalriren.libx.widget.shape.ShapeTextView cancelButton;
    public final com.jalriren.libx.widget.shape.ShapeTextView confirmButton;

    protected PDialogOpenNotifySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tipText,
            com.jalriren.libx.widget.shape.ShapeTextView cancelButton,
            com.jalriren.libx.widget.shape.ShapeTextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipText = tipText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }
}
