package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_item_order_setting_week layout. */
public abstract class MItemOrderSettingWeekBinding extends ViewDataBinding {

    protected MItemOrderSettingWeekBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
