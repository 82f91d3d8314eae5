package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_item_edit_select_tag_content layout. */
public abstract class MItemEditSelectTagContentBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeTextView confirmButton;
    public final com.jalriren.libx.widget.shape.ShapeImageView icon;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.jalriren.libx.widget.shape.ShapeTextView titleText;
    public final com.jalriren.libx.widget.shape.ShapeTextView titleTv;

    protected MItemEditSelectTagContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView confirmButton,
            com.jalriren.libx.widget.shape.ShapeImageView icon,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.jalriren.libx.widget.shape.ShapeTextView titleText,
            com.jalriren.libx.widget.shape.ShapeTextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.titleTv = titleTv;
    }
}
