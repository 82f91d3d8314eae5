/*
 * Exposes the two views of the logoff completion screen, a back-home ShapeView and a countdown
 * text, as public final fields. The protected constructor sets them once from views a subclass has
 * found.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_activity_account_logoff_complete layout. */
public abstract class UActivityAccountLogoffCompleteBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeView backHomeView;
    public final com.jalriren.libx.widget.shape.ShapeTextView countdownView;

    protected UActivityAccountLogoffCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeView backHomeView,
            com.jalriren.libx.widget.shape.ShapeTextView countdownView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backHomeView = backHomeView;
        this.countdownView = countdownView;
    }
}
