/*
 * Holds the six views of one top-up item so an adapter sets them directly; a subclass finds and
 * casts the views, and the constructor stores each once.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of one star-coin top-up item. */
public abstract class UItemMyXbGoodsBinding extends ViewDataBinding {
    /**
     * Typed ShapeTextView despite its name; defaultTagView shares that type.
     */
    public final com.jalriren.libx.widget.shape.ShapeTextView contentLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView moneyText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView giveText;
    public final com.jalriren.libx.widget.shape.ShapeTextView defaultTagView;

    /**
     * Four TextView parameters sit together, so swapping two still compiles but fills the wrong
     * fields.
     */
    protected UItemMyXbGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView contentLayout,
            android.widget.TextView titleText,
            android.widget.TextView moneyText,
            android.widget.TextView priceText,
            android.widget.TextView giveText,
            com.jalriren.libx.widget.shape.ShapeTextView defaultTagView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.moneyText = moneyText;
        this.priceText = priceText;
        this.giveText = giveText;
        this.defaultTagView = defaultTagView;
    }
}
