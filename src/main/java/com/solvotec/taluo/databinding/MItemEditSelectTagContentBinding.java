/*
 * Exposes the two views of the m_item_edit_select_tag_content layout, a ShapeTextView and an
 * ImageView, as final fields. Both are assigned once in the protected constructor, which the Impl
 * subclass calls after finding them by id.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_item_edit_select_tag_content layout. */
public abstract class MItemEditSelectTagContentBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeTextView titleTv;
    public final android.widget.ImageView icon;

    protected MItemEditSelectTagContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView titleTv,
            android.widget.ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.icon = icon;
    }
}
