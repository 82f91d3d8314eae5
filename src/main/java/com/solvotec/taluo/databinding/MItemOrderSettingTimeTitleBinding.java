package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_item_order_setting_time_title layout. */
public abstract class MItemOrderSettingTimeTitleBinding extends ViewDataBinding {

    protected MItemOrderSettingTimeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
