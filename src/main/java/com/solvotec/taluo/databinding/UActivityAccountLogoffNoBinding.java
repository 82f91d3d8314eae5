/*
 * Holds a back ShapeView, a load view, a rules text and an XSmartRefreshLayout as public final
 * fields. A subclass looks the views up and passes them through the protected constructor in the
 * declared order, where each field is set once. All four arguments have different types, so a swap
 * fails to compile.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_activity_account_logoff_no layout. */
public abstract class UActivityAccountLogoffNoBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeView backView;
    public final com.solvotec.taluo.widget.LoadView loadView;
    public final com.jalriren.libx.widget.shape.ShapeTextView rulesView;
    public final com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout;

    protected UActivityAccountLogoffNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeView backView,
            com.solvotec.taluo.widget.LoadView loadView,
            com.jalriren.libx.widget.shape.ShapeTextView rulesView,
            com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.loadView = loadView;
        this.rulesView = rulesView;
        this.smartLayout = smartLayout;
    }
}
