/*
 * Keeps the rule dialog's title, rule text and confirm button as public final fields, set once
 * from views the subclass found by id.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** SignRuleDialog: the sign-in rules and a close button. */
public abstract class UDialogSignRuleBinding extends ViewDataBinding {
    public final android.widget.TextView titleTv;
    public final android.widget.TextView ruleTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView confirmTv;

    /**
     * Passes the field count to ViewDataBinding unchanged and stores the three views in parameter
     * order.
     */
    protected UDialogSignRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView titleTv,
            android.widget.TextView ruleTv,
            com.jalriren.libx.widget.shape.ShapeTextView confirmTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.ruleTv = ruleTv;
        this.confirmTv = confirmTv;
    }
}
