/*
 * Stores the title, icon and description views as public final fields. The protected constructor
 * takes them in that order after initializing ViewDataBinding, so a subclass must pass them in the
 * same order.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** One entry of the master my-tab function grid: icon, title and description. */
public abstract class UItemMyFuncBinding extends ViewDataBinding {
    public final android.widget.TextView titleText;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView descText;

    protected UItemMyFuncBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView titleText,
            android.widget.ImageView iconView,
            android.widget.TextView descText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconView = iconView;
        this.descText = descText;
    }
}
