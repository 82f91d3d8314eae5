/*
 * Exposes a title bar, a load view and two ViewStubProxy wrappers for ViewStubs whose content is
 * inflated later. A subclass supplies these values to the protected constructor.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UActivityRealNameAuthenticationBinding extends ViewDataBinding {

    @NonNull
    public final androidx.databinding.ViewStubProxy viewStubProxy;
    @NonNull
    public final androidx.databinding.ViewStubProxy viewStubProxyAlt;
    @NonNull
    public final com.solvotec.taluo.widget.LoadView loadView;
    @NonNull
    public final com.solvotec.taluo.widget.XAppTitleBar titleBar;

    /**
     * Both stub arguments share the ViewStubProxy type, so their order alone decides which one
     * becomes viewStubProxy.
     */
    protected UActivityRealNameAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.databinding.ViewStubProxy viewStubProxy
        , androidx.databinding.ViewStubProxy viewStubProxyAlt
        , com.solvotec.taluo.widget.LoadView loadView
        , com.solvotec.taluo.widget.XAppTitleBar titleBar
    ) {
        // ViewDataBinding is initialised before the proxies and views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.viewStubProxy = viewStubProxy;
        this.viewStubProxyAlt = viewStubProxyAlt;
        this.loadView = loadView;
        this.titleBar = titleBar;
    }
}
