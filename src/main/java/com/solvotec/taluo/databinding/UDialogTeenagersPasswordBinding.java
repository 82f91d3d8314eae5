/*
 * Holds four views of the teen-mode password dialog as public final fields. The protected
 * constructor sets them once from views the subclass finds by the ids of the same letters.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_dialog_teenagers_password layout. */
public abstract class UDialogTeenagersPasswordBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeView a;
    public final com.tuo.customview.VerificationCodeView b;
    public final com.jalriren.libx.widget.shape.ShapeTextView c;
    public final android.widget.TextView d;

    /**
     * Stores each view unchanged and hands the field count to ViewDataBinding; no argument is
     * checked for null.
     */
    protected UDialogTeenagersPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeView a,
            com.tuo.customview.VerificationCodeView b,
            com.jalriren.libx.widget.shape.ShapeTextView c,
            android.widget.TextView d) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
