/*
 * Exposes the six views of the about screen as public final fields, so screen code can reach them
 * without any lookups. A concrete subclass finds the views and passes them up through the
 * protected constructor. Each field is set once there and, being final, never changes afterwards.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_activity_about layout. */
public abstract class UActivityAboutBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeImageView appLogo;
    public final com.jalriren.libx.widget.shape.ShapeTextView descTv;
    public final com.solvotec.taluo.widget.LoadView loadView;
    public final com.jalriren.libx.widget.shape.ShapeTextView privacyText;
    public final com.jalriren.libx.widget.shape.ShapeTextView updateContentTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView updateTv;

    /**
     * Takes the views by position, so a subclass must pass them in the declared order. Swapping
     * two ShapeTextView arguments still compiles but puts the wrong view into each field.
     */
    protected UActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeImageView appLogo,
            com.jalriren.libx.widget.shape.ShapeTextView descTv,
            com.solvotec.taluo.widget.LoadView loadView,
            com.jalriren.libx.widget.shape.ShapeTextView privacyText,
            com.jalriren.libx.widget.shape.ShapeTextView updateContentTv,
            com.jalriren.libx.widget.shape.ShapeTextView updateTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appLogo = appLogo;
        this.descTv = descTv;
        this.loadView = loadView;
        this.privacyText = privacyText;
        this.updateContentTv = updateContentTv;
        this.updateTv = updateTv;
    }
}
