/*
 * Exposes the coupon row's rules view and use button as fields and keeps the CouponDto the row
 * shows. setData is left to the subclass, which stores the coupon in mData and schedules the texts
 * to be redrawn.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the adapter_u_my_coupon_list layout. */
public abstract class AdapterUMyCouponListBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeView rulesView;
    public final com.jalriren.libx.widget.shape.ShapeTextView useButton;
    /**
     * Null until setData is called; getData returns it unchanged.
     */
    protected com.solvotec.taluo.function.user.my.dto.CouponDto mData;

    protected AdapterUMyCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeView rulesView,
            com.jalriren.libx.widget.shape.ShapeTextView useButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rulesView = rulesView;
        this.useButton = useButton;
    }

    public abstract void setData(com.solvotec.taluo.function.user.my.dto.CouponDto data);

    public com.solvotec.taluo.function.user.my.dto.CouponDto getData() {
        return mData;
    }
}
