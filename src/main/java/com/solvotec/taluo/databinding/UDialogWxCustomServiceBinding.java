/*
 * Holds an ImageView, two TextViews and a ShapeTextView of a contact dialog as public final
 * fields. The subclass constructor assigns each of them once.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** ContactDialog: whose WeChat it is, the WeChat id, a copy button and a close icon. */
public abstract class UDialogWxCustomServiceBinding extends ViewDataBinding {
    public final android.widget.ImageView closeIv;
    public final android.widget.TextView titleTv;
    public final android.widget.TextView wechatTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView copyTv;

    protected UDialogWxCustomServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView closeIv,
            android.widget.TextView titleTv,
            android.widget.TextView wechatTv,
            com.jalriren.libx.widget.shape.ShapeTextView copyTv) {
        // The super call must come first, and because the fields are final this constructor is the
        // only place they can be set. titleTv and wechatTv are both TextView, so the compiler does
        // not check their order.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.titleTv = titleTv;
        this.wechatTv = wechatTv;
        this.copyTv = copyTv;
    }
}
