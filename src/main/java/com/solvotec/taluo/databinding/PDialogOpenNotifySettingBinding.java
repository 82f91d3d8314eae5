package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the p_dialog_open_notify_setting layout. */
public abstract class PDialogOpenNotifySettingBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeTextView cancelButton;
    public final com.jalriren.libx.widget.shape.ShapeTextView confirmButton;

    protected PDialogOpenNotifySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView cancelButton,
            com.jalriren.libx.widget.shape.ShapeTextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }
}
