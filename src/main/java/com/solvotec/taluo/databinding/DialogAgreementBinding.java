package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the dialog_agreement layout. */
public abstract class DialogAgreementBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeView btnAgree;
    public final com.jalriren.libx.widget.shape.ShapeView btnDisagree;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvContent;

    protected DialogAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeView btnAgree,
            com.jalriren.libx.widget.shape.ShapeView btnDisagree,
            com.jalriren.libx.widget.shape.ShapeTextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.btnDisagree = btnDisagree;
        this.tvContent = tvContent;
    }
}
