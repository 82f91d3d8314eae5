/*
 * Holds final references to the views of one consult-history list item: title, time and
 * order-number text, a comment icon with its text, and a finish button with a hint. The subclass
 * passes them once, in constructor order, and they never change afterwards.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_item_consult_history layout. */
public abstract class MItemConsultHistoryBinding extends ViewDataBinding {
    public final android.widget.TextView titleText;
    public final android.widget.TextView timeText;
    public final android.widget.TextView orderNoText;
    public final android.widget.ImageView commentIcon;
    public final android.widget.TextView commentText;
    /**
     * The only shape widget in the item; the others are plain framework views.
     */
    public final com.jalriren.libx.widget.shape.ShapeTextView finishButton;
    public final android.widget.TextView finishHint;

    protected MItemConsultHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView titleText,
            android.widget.TextView timeText,
            android.widget.TextView orderNoText,
            android.widget.ImageView commentIcon,
            android.widget.TextView commentText,
            com.jalriren.libx.widget.shape.ShapeTextView finishButton,
            android.widget.TextView finishHint) {
        // The subclass passes 0 here, so ViewDataBinding observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.timeText = timeText;
        this.orderNoText = orderNoText;
        this.commentIcon = commentIcon;
        this.commentText = commentText;
        this.finishButton = finishButton;
        this.finishHint = finishHint;
    }
}
