/*
 * Gives the search title's one TextView as a final field, so callers set its text without a view
 * lookup; UItemSearchMasterTitleBindingImpl passes it in from bindings slot 1.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** A section title of the search screen. */
public abstract class UItemSearchMasterTitleBinding extends ViewDataBinding {
    public final android.widget.TextView titleText;

    protected UItemSearchMasterTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
