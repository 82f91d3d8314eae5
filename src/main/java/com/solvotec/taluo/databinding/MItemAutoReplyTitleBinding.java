/*
 * Exposes one TextView, titleText, which MItemAutoReplyTitleBindingImpl fills from slot 1 of its
 * bindings array.
 */
package com.solvotec.taluo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MItemAutoReplyTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    /**
     * The subclass passes 0 here for _localFieldCount.
     */
    protected MItemAutoReplyTitleBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
