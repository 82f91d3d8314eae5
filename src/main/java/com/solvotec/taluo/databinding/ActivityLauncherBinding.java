/*
 * Holds typed references to the five views of the launcher screen, so callers can use them without
 * looking views up. A concrete subclass finds the views and passes them in. The protected
 * constructor forwards the binding component, root and observable-field count to ViewDataBinding,
 * then stores each view in a final field.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the activity_launcher layout. */
public abstract class ActivityLauncherBinding extends ViewDataBinding {
    public final android.widget.FrameLayout adLayout;
    public final com.jalriren.libx.widget.shape.ShapeTextView defaultContent;
    public final com.jalriren.libx.widget.shape.ShapeView defaultFooter;
    public final com.jalriren.libx.widget.shape.ShapeImageView ivAd;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvSkip;

    /**
     * The views are matched by position, so this parameter order must match the casts in the
     * subclass constructor.
     */
    protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout adLayout,
            com.jalriren.libx.widget.shape.ShapeTextView defaultContent,
            com.jalriren.libx.widget.shape.ShapeView defaultFooter,
            com.jalriren.libx.widget.shape.ShapeImageView ivAd,
            com.jalriren.libx.widget.shape.ShapeTextView tvSkip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.defaultContent = defaultContent;
        this.defaultFooter = defaultFooter;
        this.ivAd = ivAd;
        this.tvSkip = tvSkip;
    }
}
