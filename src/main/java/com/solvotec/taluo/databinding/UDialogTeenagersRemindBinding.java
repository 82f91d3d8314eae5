package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_dialog_teenagers_remind layout. */
public abstract class UDialogTeenagersRemindBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeView a;
    public final com.jalriren.libx.widget.shape.ShapeView c;

    protected UDialogTeenagersRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeView a,
            com.jalriren.libx.widget.shape.ShapeView c) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.c = c;
    }
}
