/*
 * Exposes the seven views of the account logoff agreement screen as public final fields, among
 * them a check box, a web view and the submit text. A subclass locates the views and passes them
 * in through the protected constructor, where each field is set exactly once.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_activity_account_logoff_agreement layout. */
public abstract class UActivityAccountLogoffAgreementBinding extends ViewDataBinding {
    public final android.widget.CheckBox agreeCb;
    public final android.widget.FrameLayout agreeLayout;
    public final com.jalriren.libx.widget.shape.ShapeTextView agreementTv;
    public final com.jalriren.libx.widget.shape.ShapeImageView backIv;
    public final com.solvotec.taluo.widget.LoadView loadView;
    public final com.jalriren.libx.widget.shape.ShapeTextView submitTv;
    public final android.webkit.WebView webView;

    /**
     * The view arguments are positional and must follow the declared order. agreementTv and
     * submitTv share a type, so swapping them compiles yet binds each field to the other view.
     */
    protected UActivityAccountLogoffAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.CheckBox agreeCb,
            android.widget.FrameLayout agreeLayout,
            com.jalriren.libx.widget.shape.ShapeTextView agreementTv,
            com.jalriren.libx.widget.shape.ShapeImageView backIv,
            com.solvotec.taluo.widget.LoadView loadView,
            com.jalriren.libx.widget.shape.ShapeTextView submitTv,
            android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeCb = agreeCb;
        this.agreeLayout = agreeLayout;
        this.agreementTv = agreementTv;
        this.backIv = backIv;
        this.loadView = loadView;
        this.submitTv = submitTv;
        this.webView = webView;
    }
}
