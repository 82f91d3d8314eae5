/*
 * Holds the child views of a settings screen: a title bar, an image, two text views, a shaped text
 * view and a SwitchCompat toggle. The protected constructor captures them once, after
 * ViewDataBinding is initialised with the component, root and observable-field count.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UActivityNoticeSettingBinding extends ViewDataBinding {

    @NonNull
    public final com.jalriren.libx.widget.shape.ShapeTextView shapeTextView;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchCompat;
    @NonNull
    public final com.solvotec.taluo.widget.XAppTitleBar titleBar;
    @NonNull
    public final android.widget.TextView textViewAlt;

    /**
     * textView and textViewAlt share a type, so a caller must keep them in this order or the two
     * labels swap without any compile error.
     */
    protected UActivityNoticeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.jalriren.libx.widget.shape.ShapeTextView shapeTextView
        , android.widget.TextView textView
        , android.widget.ImageView imageView
        , androidx.appcompat.widget.SwitchCompat switchCompat
        , com.solvotec.taluo.widget.XAppTitleBar titleBar
        , android.widget.TextView textViewAlt
    ) {
        // Runs before the fields are set, as Java requires for a superclass constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.shapeTextView = shapeTextView;
        this.textView = textView;
        this.imageView = imageView;
        this.switchCompat = switchCompat;
        this.titleBar = titleBar;
        this.textViewAlt = textViewAlt;
    }
}
