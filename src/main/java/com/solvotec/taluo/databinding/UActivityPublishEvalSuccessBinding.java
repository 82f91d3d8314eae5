/*
 * Holds the child views of a success screen: a title bar, an image, two text views and a shaped
 * text view. The protected constructor stores them in final fields after initialising
 * ViewDataBinding with the component, root and observable-field count.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UActivityPublishEvalSuccessBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final com.jalriren.libx.widget.shape.ShapeTextView shapeTextView;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final com.solvotec.taluo.widget.XAppTitleBar titleBar;
    @NonNull
    public final android.widget.TextView textViewAlt;

    /**
     * textView and textViewAlt have the same type, so their relative order is the only thing
     * keeping them apart in a caller.
     */
    protected UActivityPublishEvalSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView
        , com.jalriren.libx.widget.shape.ShapeTextView shapeTextView
        , android.widget.ImageView imageView
        , com.solvotec.taluo.widget.XAppTitleBar titleBar
        , android.widget.TextView textViewAlt
    ) {
        // Superclass setup comes before the field assignments.
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.shapeTextView = shapeTextView;
        this.imageView = imageView;
        this.titleBar = titleBar;
        this.textViewAlt = textViewAlt;
    }
}
