/*
 * Holds one record item's amount, date and title views, each set once so an adapter can fill them
 * directly.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of one star-coin record: remark, date and amount. */
public abstract class UItemMyXbHistoryBinding extends ViewDataBinding {
    public final android.widget.TextView amountText;
    public final android.widget.TextView dateText;
    public final android.widget.TextView titleText;

    /**
     * All three parameters are TextViews, so their order alone decides which view each field gets.
     */
    protected UItemMyXbHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView amountText,
            android.widget.TextView dateText,
            android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.dateText = dateText;
        this.titleText = titleText;
    }
}
