/*
 * Holds final references to the message tab's three views, supplied once by the subclass in
 * constructor order.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the master's message tab: title, clear-unread button and the conversation list's container. */
public abstract class MFragmentMessageBinding extends ViewDataBinding {
    public final android.widget.TextView titleText;
    public final android.widget.TextView tvClearUnread;
    public final android.widget.FrameLayout container;

    protected MFragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView titleText,
            android.widget.TextView tvClearUnread,
            android.widget.FrameLayout container) {
        // The field count given here tells ViewDataBinding what to observe; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.tvClearUnread = tvClearUnread;
        this.container = container;
    }
}
