/*
 * Holds an ImageView, a title TextView, and confirm and cancel ShapeTextView buttons as public
 * final fields. They are set once from the array that DialogReplySucceedBindingImpl maps.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the dialog a master sees after an answer was sent. */
public abstract class DialogReplySucceedBinding extends ViewDataBinding {
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView titleText;
    public final com.jalriren.libx.widget.shape.ShapeTextView confirmButton;
    public final com.jalriren.libx.widget.shape.ShapeTextView cancelButton;

    /**
     * The fields take the reply_* views: iconImage is reply_close at slot 1, titleText reply_title
     * at 2, confirmButton reply_confirm at 3 and cancelButton reply_cancel at 4.
     */
    protected DialogReplySucceedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView iconImage,
            android.widget.TextView titleText,
            com.jalriren.libx.widget.shape.ShapeTextView confirmButton,
            com.jalriren.libx.widget.shape.ShapeTextView cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }
}
