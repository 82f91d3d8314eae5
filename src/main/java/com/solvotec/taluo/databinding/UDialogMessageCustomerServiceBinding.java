/*
 * Holds the title, content, cancel and confirm views of a customer-service message dialog layout,
 * assigned once by the subclass constructor.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** CustomerServiceDialog: a title, a message and the buttons to leave or to open the customer service page. */
public abstract class UDialogMessageCustomerServiceBinding extends ViewDataBinding {
    public final android.widget.TextView titleTv;
    public final android.widget.TextView contentTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView cancelTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView confirmTv;

    /**
     * Each pair shares a type, title with content and cancel with confirm, so swapping within a
     * pair would compile but cross the two views.
     */
    protected UDialogMessageCustomerServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView titleTv,
            android.widget.TextView contentTv,
            com.jalriren.libx.widget.shape.ShapeTextView cancelTv,
            com.jalriren.libx.widget.shape.ShapeTextView confirmTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.contentTv = contentTv;
        this.cancelTv = cancelTv;
        this.confirmTv = confirmTv;
    }
}
