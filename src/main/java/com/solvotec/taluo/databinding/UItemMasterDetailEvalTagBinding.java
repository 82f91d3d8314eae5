package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_item_master_detail_eval_tag layout. */
public abstract class UItemMasterDetailEvalTagBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeTextView tagContainer;
    public final com.jalriren.libx.widget.shape.ShapeTextView tagText;
    public final com.jalriren.libx.widget.shape.ShapeTextView title;

    protected UItemMasterDetailEvalTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView tagContainer,
            com.jalriren.libx.widget.shape.ShapeTextView tagText,
            com.jalriren.libx.widget.shape.ShapeTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagContainer = tagContainer;
        this.tagText = tagText;
        this.title = title;
    }
}
