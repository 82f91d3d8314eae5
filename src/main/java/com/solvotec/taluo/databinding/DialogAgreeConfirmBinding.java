package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the dialog_agree_confirm layout. */
public abstract class DialogAgreeConfirmBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeTextView cancelButton;
    public final com.jalriren.libx.widget.shape.ShapeTextView confirmButton;
    public final com.jalriren.libx.widget.shape.ShapeTextView messageText;

    protected DialogAgreeConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView cancelButton,
            com.jalriren.libx.widget.shape.ShapeTextView confirmButton,
            com.jalriren.libx.widget.shape.ShapeTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.messageText = messageText;
    }
}
