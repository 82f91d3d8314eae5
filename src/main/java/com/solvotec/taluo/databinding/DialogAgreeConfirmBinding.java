/*
 * Exposes the terms confirmation dialog's four shaped text views as final fields, so dialog code
 * can set the message, title and button actions. The Impl subclass finds them by id and passes
 * them in the order message, title, cancel, confirm.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the terms confirmation: title, the text with the two links, disagree and agree. */
public abstract class DialogAgreeConfirmBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeTextView messageText;
    public final com.jalriren.libx.widget.shape.ShapeTextView titleText;
    public final com.jalriren.libx.widget.shape.ShapeTextView cancelButton;
    public final com.jalriren.libx.widget.shape.ShapeTextView confirmButton;

    /**
     * The message comes before the title here, so callers passing views by position must keep that
     * order.
     */
    protected DialogAgreeConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView messageText,
            com.jalriren.libx.widget.shape.ShapeTextView titleText,
            com.jalriren.libx.widget.shape.ShapeTextView cancelButton,
            com.jalriren.libx.widget.shape.ShapeTextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.titleText = titleText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }
}
