package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_fragment_chat_layout_info layout. */
public abstract class MFragmentChatLayoutInfoBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.SwitchCompat allowSwitch;
    public final com.jalriren.libx.widget.shape.ShapeTextView muteStatusText;

    protected MFragmentChatLayoutInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.SwitchCompat allowSwitch,
            com.jalriren.libx.widget.shape.ShapeTextView muteStatusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allowSwitch = allowSwitch;
        this.muteStatusText = muteStatusText;
    }
}
