/*
 * Exposes the single title_tv view of the m_item_order_setting_time_content layout as the final
 * titleTv field. MItemOrderSettingTimeContentBindingImpl sets it once through the protected
 * constructor.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_item_order_setting_time_content layout. */
public abstract class MItemOrderSettingTimeContentBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeTextView titleTv;

    protected MItemOrderSettingTimeContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
    }
}
