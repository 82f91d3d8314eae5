/*
 * Holds one expertise field's icon and label, set once from the constructor for direct access.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of one expertise field: icon and label. */
public abstract class UItemMasterDetailFieldListBinding extends ViewDataBinding {
    public final android.widget.ImageView icon;
    public final android.widget.TextView label;

    /**
     * Subclasses pass the icon first, then the label.
     */
    protected UItemMasterDetailFieldListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView icon,
            android.widget.TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }
}
