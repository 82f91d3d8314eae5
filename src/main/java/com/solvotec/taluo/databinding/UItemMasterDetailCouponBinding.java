/*
 * Holds the six views of a coupon row, five TextViews and the ShapeTextView use button, stored
 * once by the protected constructor after ViewDataBinding has taken the root.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of one coupon row in the master's coupon sheet. */
public abstract class UItemMasterDetailCouponBinding extends ViewDataBinding {
    public final android.widget.TextView cutText;
    public final android.widget.TextView modelText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView endText;
    public final android.widget.TextView ruleButton;
    public final com.jalriren.libx.widget.shape.ShapeTextView useButton;

    /**
     * The five TextView parameters come before useButton; because they share a type, passing
     * cutText and modelText swapped compiles and shows each text in the other's place.
     */
    protected UItemMasterDetailCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView cutText,
            android.widget.TextView modelText,
            android.widget.TextView titleText,
            android.widget.TextView endText,
            android.widget.TextView ruleButton,
            com.jalriren.libx.widget.shape.ShapeTextView useButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cutText = cutText;
        this.modelText = modelText;
        this.titleText = titleText;
        this.endText = endText;
        this.ruleButton = ruleButton;
        this.useButton = useButton;
    }
}
