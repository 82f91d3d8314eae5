/*
 * Exposes the four views of the logoff verification step as public final fields: a
 * VerificationCodeView, a load view, the send-code text and a tip text. A subclass passes them
 * into the protected constructor, where they are fixed.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_activity_account_logoff_code layout. */
public abstract class UActivityAccountLogoffCodeBinding extends ViewDataBinding {
    public final com.tuo.customview.VerificationCodeView codeEt;
    public final com.solvotec.taluo.widget.LoadView loadView;
    public final com.jalriren.libx.widget.shape.ShapeTextView sendCodeTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView tipTv;

    /**
     * sendCodeTv and tipTv share a type, so argument order alone decides which field gets which
     * view.
     */
    protected UActivityAccountLogoffCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.tuo.customview.VerificationCodeView codeEt,
            com.solvotec.taluo.widget.LoadView loadView,
            com.jalriren.libx.widget.shape.ShapeTextView sendCodeTv,
            com.jalriren.libx.widget.shape.ShapeTextView tipTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeEt = codeEt;
        this.loadView = loadView;
        this.sendCodeTv = sendCodeTv;
        this.tipTv = tipTv;
    }
}
