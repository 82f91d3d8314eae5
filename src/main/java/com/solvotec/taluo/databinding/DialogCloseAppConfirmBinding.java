package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the dialog_close_app_confirm layout. */
public abstract class DialogCloseAppConfirmBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeTextView cancelTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView confirmText;
    public final com.jalriren.libx.widget.shape.ShapeTextView descTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView titleText;
    public final com.jalriren.libx.widget.shape.ShapeTextView updateTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView versionTv;

    protected DialogCloseAppConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView cancelTv,
            com.jalriren.libx.widget.shape.ShapeTextView confirmText,
            com.jalriren.libx.widget.shape.ShapeTextView descTv,
            com.jalriren.libx.widget.shape.ShapeTextView titleText,
            com.jalriren.libx.widget.shape.ShapeTextView updateTv,
            com.jalriren.libx.widget.shape.ShapeTextView versionTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.confirmText = confirmText;
        this.descTv = descTv;
        this.titleText = titleText;
        this.updateTv = updateTv;
        this.versionTv = versionTv;
    }
}
