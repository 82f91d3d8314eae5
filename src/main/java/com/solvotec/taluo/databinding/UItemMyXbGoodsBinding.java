package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_item_my_xb_goods layout. */
public abstract class UItemMyXbGoodsBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeTextView contentLayout;
    public final com.jalriren.libx.widget.shape.ShapeView defaultTagView;
    public final com.jalriren.libx.widget.shape.ShapeTextView giveText;
    public final com.jalriren.libx.widget.shape.ShapeTextView moneyText;
    public final com.jalriren.libx.widget.shape.ShapeTextView priceText;
    public final com.jalriren.libx.widget.shape.ShapeTextView titleText;

    protected UItemMyXbGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView contentLayout,
            com.jalriren.libx.widget.shape.ShapeView defaultTagView,
            com.jalriren.libx.widget.shape.ShapeTextView giveText,
            com.jalriren.libx.widget.shape.ShapeTextView moneyText,
            com.jalriren.libx.widget.shape.ShapeTextView priceText,
            com.jalriren.libx.widget.shape.ShapeTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.defaultTagView = defaultTagView;
        this.giveText = giveText;
        this.moneyText = moneyText;
        this.priceText = priceText;
        this.titleText = titleText;
    }
}
