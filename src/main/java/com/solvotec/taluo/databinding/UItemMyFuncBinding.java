package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the label, icon and value views of a function row. Each is assigned once in the
 * constructor.
 */
public abstract class UItemMyFuncBinding extends ViewDataBinding {
    public final android.widget.TextView textLabel;
    public final android.widget.ImageView imageIcon;
    public final android.widget.TextView textValue;

    protected UItemMyFuncBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textLabel
        , android.widget.ImageView imageIcon
        , android.widget.TextView textValue
    ) {
        // The fields are set after super in parameter order, so callers must pass the label first,
        // then the icon, then the value.
        super(_bindingComponent, _root, _localFieldCount);
        this.textLabel = textLabel;
        this.imageIcon = imageIcon;
        this.textValue = textValue;
    }
}
