/*
 * Exposes eight views of the popup as fields: five ShapeTextView entries and three ShapeView
 * dividers, all from com.jalriren.libx. They are assigned once in the constructor, in parameter
 * order, and are final after that.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_popup_consult_more_conrol layout. */
public abstract class UPopupConsultMoreConrolBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeTextView actionText;
    public final com.jalriren.libx.widget.shape.ShapeView aftercareDivider;
    public final com.jalriren.libx.widget.shape.ShapeTextView aftercareText;
    /**
     * The field named bind is a ShapeView, like aftercareDivider and invoiceDivider, not a text
     * entry.
     */
    public final com.jalriren.libx.widget.shape.ShapeView bind;
    public final com.jalriren.libx.widget.shape.ShapeTextView copyOrderText;
    public final com.jalriren.libx.widget.shape.ShapeView invoiceDivider;
    public final com.jalriren.libx.widget.shape.ShapeTextView invoiceText;
    public final com.jalriren.libx.widget.shape.ShapeTextView serviceText;

    /**
     * Five parameters share the type ShapeTextView and three share ShapeView, so arguments swapped
     * within a type still compile. Callers must pass them in the order declared here.
     */
    protected UPopupConsultMoreConrolBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView actionText,
            com.jalriren.libx.widget.shape.ShapeView aftercareDivider,
            com.jalriren.libx.widget.shape.ShapeTextView aftercareText,
            com.jalriren.libx.widget.shape.ShapeView bind,
            com.jalriren.libx.widget.shape.ShapeTextView copyOrderText,
            com.jalriren.libx.widget.shape.ShapeView invoiceDivider,
            com.jalriren.libx.widget.shape.ShapeTextView invoiceText,
            com.jalriren.libx.widget.shape.ShapeTextView serviceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.aftercareDivider = aftercareDivider;
        this.aftercareText = aftercareText;
        this.bind = bind;
        this.copyOrderText = copyOrderText;
        this.invoiceDivider = invoiceDivider;
        this.invoiceText = invoiceText;
        this.serviceText = serviceText;
    }
}
