/*
 * Holds the three text views of the report-type dialog as final fields so callers reach them
 * without lookups; the subclass finds them by id and passes them in.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the dialog_report_type layout. */
public abstract class DialogReportTypeBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeTextView reasonOneText;
    public final com.jalriren.libx.widget.shape.ShapeTextView reasonTwoText;
    public final com.jalriren.libx.widget.shape.ShapeTextView cancelText;

    /**
     * The views are handed in rather than looked up here, so whatever the subclass supplies, null
     * included, is stored as is in parameter order.
     */
    protected DialogReportTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView reasonOneText,
            com.jalriren.libx.widget.shape.ShapeTextView reasonTwoText,
            com.jalriren.libx.widget.shape.ShapeTextView cancelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reasonOneText = reasonOneText;
        this.reasonTwoText = reasonTwoText;
        this.cancelText = cancelText;
    }
}
