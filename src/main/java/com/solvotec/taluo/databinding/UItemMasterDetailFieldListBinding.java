package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_item_master_detail_field_list layout. */
public abstract class UItemMasterDetailFieldListBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeImageView icon;
    public final com.jalriren.libx.widget.shape.ShapeTextView label;

    protected UItemMasterDetailFieldListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeImageView icon,
            com.jalriren.libx.widget.shape.ShapeTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }
}
