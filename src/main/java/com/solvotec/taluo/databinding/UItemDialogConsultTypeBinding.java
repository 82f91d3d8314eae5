/*
 * Holds final references to three views of one consult item: arrowView, descriptionView and
 * titleView. The subclass passes them in slot order, and they are never reassigned.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of one consult item: icon, name and description. */
public abstract class UItemDialogConsultTypeBinding extends ViewDataBinding {
    public final android.widget.ImageView arrowView;
    public final android.widget.TextView descriptionView;
    public final android.widget.TextView titleView;

    /**
     * descriptionView and titleView are both TextView, so swapping those arguments would compile
     * but put the text in the wrong view.
     */
    protected UItemDialogConsultTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView arrowView,
            android.widget.TextView descriptionView,
            android.widget.TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowView = arrowView;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }
}
