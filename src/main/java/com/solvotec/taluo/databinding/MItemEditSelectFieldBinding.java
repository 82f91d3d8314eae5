/*
 * Holds the four views of one selectable field row. The data-binding layer hands them in once at
 * construction, and they stay fixed, so callers reach them as fields without looking them up.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_item_edit_select_field layout. */
public abstract class MItemEditSelectFieldBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeConstraintLayout rootLayout;
    public final android.widget.ImageView icon;
    public final android.widget.TextView fieldName;
    public final android.widget.ImageView arrowIcon;

    /**
     * The three leading arguments go unchanged to ViewDataBinding; the rest are stored, in the
     * same order, as the public view fields.
     */
    protected MItemEditSelectFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeConstraintLayout rootLayout,
            android.widget.ImageView icon,
            android.widget.TextView fieldName,
            android.widget.ImageView arrowIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.fieldName = fieldName;
        this.arrowIcon = arrowIcon;
    }
}
