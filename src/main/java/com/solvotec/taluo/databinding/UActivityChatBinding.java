/*
 * Exposes the chat screen's FrameLayout as the binding's only view.
 */
package com.solvotec.taluo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract bindings of the chat screen.
 */
public abstract class UActivityChatBinding extends ViewDataBinding  {
    public final FrameLayout frameLayout;

    protected UActivityChatBinding(Object component, View root, int localFieldCount
            , FrameLayout frameLayout) {
        super(component, root, localFieldCount);
        // The shown subclass passes its root view here.
        this.frameLayout = frameLayout;
    }
}
