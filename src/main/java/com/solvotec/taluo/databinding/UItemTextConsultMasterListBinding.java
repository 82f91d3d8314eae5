package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_item_text_consult_master_list layout. */
public abstract class UItemTextConsultMasterListBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeView activeLabelView;
    public final com.jalriren.libx.widget.shape.ShapeView activeView;
    public final com.jalriren.libx.widget.shape.ShapeView avatarImageView;
    public final com.jalriren.libx.widget.shape.ShapeTextView expertiseTextView;
    public final com.jalriren.libx.widget.shape.ShapeTextView halfPriceTextView;
    public final com.jalriren.libx.widget.shape.ShapeImageView levelImageView;
    public final com.jalriren.libx.widget.shape.ShapeTextView nicknameTextView;
    public final com.jalriren.libx.widget.shape.ShapeTextView noThresholdTextView;
    public final com.jalriren.libx.widget.shape.ShapeTextView originalPriceTextView;
    public final com.jalriren.libx.widget.shape.ShapeTextView priceTextView;
    public final com.jalriren.libx.widget.shape.ShapeView statsTextView;
    public final com.jalriren.libx.widget.shape.ShapeView tagBackgroundView;
    public final androidx.recyclerview.widget.RecyclerView tagRecyclerView;

    protected UItemTextConsultMasterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeView activeLabelView,
            com.jalriren.libx.widget.shape.ShapeView activeView,
            com.jalriren.libx.widget.shape.ShapeView avatarImageView,
            com.jalriren.libx.widget.shape.ShapeTextView expertiseTextView,
            com.jalriren.libx.widget.shape.ShapeTextView halfPriceTextView,
            com.jalriren.libx.widget.shape.ShapeImageView levelImageView,
            com.jalriren.libx.widget.shape.ShapeTextView nicknameTextView,
            com.jalriren.libx.widget.shape.ShapeTextView noThresholdTextView,
            com.jalriren.libx.widget.shape.ShapeTextView originalPriceTextView,
            com.jalriren.libx.widget.shape.ShapeTextView priceTextView,
            com.jalriren.libx.widget.shape.ShapeView statsTextView,
            com.jalriren.libx.widget.shape.ShapeView tagBackgroundView,
            androidx.recyclerview.widget.RecyclerView tagRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeLabelView = activeLabelView;
        this.activeView = activeView;
        this.avatarImageView = avatarImageView;
        this.expertiseTextView = expertiseTextView;
        this.halfPriceTextView = halfPriceTextView;
        this.levelImageView = levelImageView;
        this.nicknameTextView = nicknameTextView;
        this.noThresholdTextView = noThresholdTextView;
        this.originalPriceTextView = originalPriceTextView;
        this.priceTextView = priceTextView;
        this.statsTextView = statsTextView;
        this.tagBackgroundView = tagBackgroundView;
        this.tagRecyclerView = tagRecyclerView;
    }
}
