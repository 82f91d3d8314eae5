/*
 * Holds three plain TextViews, content, cancelButton and confirmButton, as public final fields.
 * They are set once from the array that DialogNoAgreeConfirmBindingImpl maps.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the dialog after consent is declined: exit the app or go back to the terms. */
public abstract class DialogNoAgreeConfirmBinding extends ViewDataBinding {
    public final android.widget.TextView content;
    public final android.widget.TextView cancelButton;
    public final android.widget.TextView confirmButton;

    /**
     * Order must match the Impl's casts: content is slot 1, cancelButton slot 2 and confirmButton
     * slot 3.
     */
    protected DialogNoAgreeConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView content,
            android.widget.TextView cancelButton,
            android.widget.TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }
}
