/*
 * Holds final references to the icon and label views of one share entry. The subclass passes them
 * in slot order.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** One share target or action of the share dialogs: its icon and label. */
public abstract class UItemDialogShareFuncBinding extends ViewDataBinding {
    public final android.widget.ImageView iconView;
    public final android.widget.TextView labelView;

    /**
     * iconView is slot 1 and labelView is slot 2 in the subclass's casts.
     */
    protected UItemDialogShareFuncBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView iconView,
            android.widget.TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
    }
}
