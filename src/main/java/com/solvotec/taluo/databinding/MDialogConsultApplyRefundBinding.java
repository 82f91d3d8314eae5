/*
 * Holds the check box and label of the consult apply refund layout as public fields, with no data
 * variables. A subclass passes both views up in this order, and callers read or change them
 * directly.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_dialog_consult_apply_refund layout. */
public abstract class MDialogConsultApplyRefundBinding extends ViewDataBinding {
    public final android.widget.CheckBox checkBox;
    public final com.jalriren.libx.widget.shape.ShapeTextView labelView;

    /**
     * The two parameter types differ, so passing them in swapped order does not compile.
     */
    protected MDialogConsultApplyRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.CheckBox checkBox,
            com.jalriren.libx.widget.shape.ShapeTextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.labelView = labelView;
    }
}
