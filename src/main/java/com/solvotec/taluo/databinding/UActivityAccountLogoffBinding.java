/*
 * Exposes the views of the account logoff screen as public final fields: an editable content field
 * with a count text, a reason text, a refresh layout, a load view, a back image and a submit text.
 * Each field is assigned once, in the protected constructor, from views a subclass has already
 * found.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_activity_account_logoff layout. */
public abstract class UActivityAccountLogoffBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeImageView backIv;
    public final com.jalriren.libx.widget.shape.ShapeEditText contentTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView countTv;
    public final com.solvotec.taluo.widget.LoadView loadView;
    public final com.jalriren.libx.widget.shape.ShapeTextView reasonTv;
    public final com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout;
    public final com.jalriren.libx.widget.shape.ShapeTextView submitTv;

    /**
     * Arguments are taken in declared order. countTv, reasonTv and submitTv share a type, so the
     * compiler does not check their order.
     */
    protected UActivityAccountLogoffBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeImageView backIv,
            com.jalriren.libx.widget.shape.ShapeEditText contentTv,
            com.jalriren.libx.widget.shape.ShapeTextView countTv,
            com.solvotec.taluo.widget.LoadView loadView,
            com.jalriren.libx.widget.shape.ShapeTextView reasonTv,
            com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout,
            com.jalriren.libx.widget.shape.ShapeTextView submitTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.contentTv = contentTv;
        this.countTv = countTv;
        this.loadView = loadView;
        this.reasonTv = reasonTv;
        this.smartLayout = smartLayout;
        this.submitTv = submitTv;
    }
}
