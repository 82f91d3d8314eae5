package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the adapter_u_my_coupon_list layout. */
public abstract class AdapterUMyCouponListBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeView rulesView;
    public final com.jalriren.libx.widget.shape.ShapeTextView useButton;
    protected java.lang.Object mData;

    protected AdapterUMyCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeView rulesView,
            com.jalriren.libx.widget.shape.ShapeTextView useButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rulesView = rulesView;
        this.useButton = useButton;
    }

    public abstract void setData(java.lang.Object data);

    public java.lang.Object getData() {
        return mData;
    }
}
