/*
 * Holds the two views of the m_item_order_setting_week layout, the weekLabelView label and the
 * haveIv image, as final fields. MItemOrderSettingWeekBindingImpl supplies them through the
 * protected constructor in that order.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_item_order_setting_week layout. */
public abstract class MItemOrderSettingWeekBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeTextView weekLabelView;
    public final android.widget.ImageView haveIv;

    protected MItemOrderSettingWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView weekLabelView,
            android.widget.ImageView haveIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.weekLabelView = weekLabelView;
        this.haveIv = haveIv;
    }
}
