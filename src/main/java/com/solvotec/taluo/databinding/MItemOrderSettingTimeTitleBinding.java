/*
 * Exposes the title_view TextView of the m_item_order_setting_time_title layout as the final
 * titleView field. It is assigned once, when MItemOrderSettingTimeTitleBindingImpl calls the
 * protected constructor.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_item_order_setting_time_title layout. */
public abstract class MItemOrderSettingTimeTitleBinding extends ViewDataBinding {
    public final android.widget.TextView titleView;

    protected MItemOrderSettingTimeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
}
