package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_item_master_detail_coupon layout. */
public abstract class UItemMasterDetailCouponBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeImageView avatarImage;
    public final com.jalriren.libx.widget.shape.ShapeImageView backIcon;
    public final com.jalriren.libx.widget.shape.ShapeTextView cutText;
    public final com.jalriren.libx.widget.shape.ShapeTextView endText;
    public final com.jalriren.libx.widget.shape.ShapeTextView modelText;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.jalriren.libx.widget.shape.ShapeTextView ruleButton;
    public final com.jalriren.libx.widget.shape.ShapeTextView titleText;
    public final com.jalriren.libx.widget.shape.ShapeTextView useButton;

    protected UItemMasterDetailCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeImageView avatarImage,
            com.jalriren.libx.widget.shape.ShapeImageView backIcon,
            com.jalriren.libx.widget.shape.ShapeTextView cutText,
            com.jalriren.libx.widget.shape.ShapeTextView endText,
            com.jalriren.libx.widget.shape.ShapeTextView modelText,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.jalriren.libx.widget.shape.ShapeTextView ruleButton,
            com.jalriren.libx.widget.shape.ShapeTextView titleText,
            com.jalriren.libx.widget.shape.ShapeTextView useButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.backIcon = backIcon;
        this.cutText = cutText;
        this.endText = endText;
        this.modelText = modelText;
        this.recyclerView = recyclerView;
        this.ruleButton = ruleButton;
        this.titleText = titleText;
        this.useButton = useButton;
    }
}
