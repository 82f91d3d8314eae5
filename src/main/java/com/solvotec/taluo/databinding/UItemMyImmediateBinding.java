package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes twelve views of the immediate item: titles, three action buttons, a spacer, icons and
 * status texts. Each is assigned once in the constructor.
 */
public abstract class UItemMyImmediateBinding extends ViewDataBinding {
    public final android.widget.TextView textTitle;
    public final com.jalriren.libx.widget.shape.ShapeTextView buttonFirst;
    public final com.jalriren.libx.widget.shape.ShapeTextView buttonSecond;
    public final android.widget.Space spaceGap;
    public final com.jalriren.libx.widget.shape.ShapeTextView buttonThird;
    public final android.widget.ImageView imageIcon;
    public final android.widget.TextView textCount;
    public final android.widget.ImageView imageArrow;
    public final android.widget.TextView textStatus;
    public final android.widget.TextView textDesc;
    public final com.jalriren.libx.widget.shape.ShapeTextView buttonAction;
    public final android.widget.TextView textExtra;

    /**
     * The parameter order fixes which view lands in which field. Any caller must pass the views in
     * exactly this order, since same-typed views swapped in the call compile without error.
     */
    protected UItemMyImmediateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textTitle
        , com.jalriren.libx.widget.shape.ShapeTextView buttonFirst
        , com.jalriren.libx.widget.shape.ShapeTextView buttonSecond
        , android.widget.Space spaceGap
        , com.jalriren.libx.widget.shape.ShapeTextView buttonThird
        , android.widget.ImageView imageIcon
        , android.widget.TextView textCount
        , android.widget.ImageView imageArrow
        , android.widget.TextView textStatus
        , android.widget.TextView textDesc
        , com.jalriren.libx.widget.shape.ShapeTextView buttonAction
        , android.widget.TextView textExtra
    ) {
        // The fields are assigned after super, one per parameter and in the same order.
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitle = textTitle;
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.spaceGap = spaceGap;
        this.buttonThird = buttonThird;
        this.imageIcon = imageIcon;
        this.textCount = textCount;
        this.imageArrow = imageArrow;
        this.textStatus = textStatus;
        this.textDesc = textDesc;
        this.buttonAction = buttonAction;
        this.textExtra = textExtra;
    }
}
