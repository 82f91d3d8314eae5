/*
 * Exposes twelve views of a dialog layout as public final fields: eleven text views, including
 * closeButton, and one shaped image view. A generated subclass finds them and passes them to the
 * constructor. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding and assigns each view once.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_dialog_chat_order_info layout. */
public abstract class UDialogChatOrderInfoBinding extends ViewDataBinding {
    /**
     * closeButton is a plain TextView rather than a shaped widget, so it offers only TextView
     * methods.
     */
    public final android.widget.TextView closeButton;
    public final android.widget.TextView orderNoText;
    public final com.jalriren.libx.widget.shape.ShapeImageView view12;
    public final android.widget.TextView typeText;
    public final android.widget.TextView durationText;
    public final android.widget.TextView addTimeText;
    public final android.widget.TextView beginTimeText;
    public final android.widget.TextView view7;
    public final android.widget.TextView view6;
    public final android.widget.TextView view1;
    public final android.widget.TextView view5;
    public final android.widget.TextView view4;

    /**
     * Eleven of the twelve parameters are TextView, and view12 is the only other type. Position
     * alone keeps orderNoText, typeText, durationText, addTimeText, beginTimeText and the generic
     * viewN fields apart.
     */
    protected UDialogChatOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView closeButton,
            android.widget.TextView orderNoText,
            com.jalriren.libx.widget.shape.ShapeImageView view12,
            android.widget.TextView typeText,
            android.widget.TextView durationText,
            android.widget.TextView addTimeText,
            android.widget.TextView beginTimeText,
            android.widget.TextView view7,
            android.widget.TextView view6,
            android.widget.TextView view1,
            android.widget.TextView view5,
            android.widget.TextView view4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.orderNoText = orderNoText;
        this.view12 = view12;
        this.typeText = typeText;
        this.durationText = durationText;
        this.addTimeText = addTimeText;
        this.beginTimeText = beginTimeText;
        this.view7 = view7;
        this.view6 = view6;
        this.view1 = view1;
        this.view5 = view5;
        this.view4 = view4;
    }
}
