package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_dialog_favours layout. */
public abstract class UDialogFavoursBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeImageView favoursBackground;

    protected UDialogFavoursBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeImageView favoursBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoursBackground = favoursBackground;
    }
}
