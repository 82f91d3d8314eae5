/*
 * Exposes the fourteen views of one master row in the text-consult list as final fields.
 * UItemTextConsultMasterListBindingImpl fills them from bindings slots 1 to 14, in declaration
 * order. Several of them are Shape widgets from com.jalriren.libx, so their field types differ
 * from the plain TextView or ImageView a caller might expect. The binding holds no data of its
 * own: whatever shows in the row is set on these fields.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** A master row of the text-consult list: avatar, active state, name, level, labels, expertise, stats, offer tags and price; the item layout opens the master. */
public abstract class UItemTextConsultMasterListBinding extends ViewDataBinding {
    /**
     * Slot 1, the ShapeConstraintLayout with id item_layout, and the first view passed to the
     * constructor.
     */
    public final com.jalriren.libx.widget.shape.ShapeConstraintLayout itemLayout;
    public final com.jalriren.libx.widget.shape.ShapeImageView avatarImageView;
    public final com.jalriren.libx.widget.shape.ShapeView activeView;
    public final com.jalriren.libx.widget.shape.ShapeTextView activeLabelView;
    public final android.widget.TextView nicknameTextView;
    public final android.widget.ImageView levelImageView;
    public final com.jalriren.libx.widget.shape.ShapeView tagBackgroundView;
    /**
     * A nested RecyclerView at slot 8. Nothing here gives it an adapter or layout manager, so it
     * shows no items until one is set on this field.
     */
    public final androidx.recyclerview.widget.RecyclerView tagRecyclerView;
    public final android.widget.TextView expertiseTextView;
    public final android.widget.TextView statsTextView;
    /**
     * noThresholdTextView and halfPriceTextView share the type ShapeTextView and sit at slots 11
     * and 12. Their order must stay the same here and in the Impl, because a swap still compiles.
     */
    public final com.jalriren.libx.widget.shape.ShapeTextView noThresholdTextView;
    public final com.jalriren.libx.widget.shape.ShapeTextView halfPriceTextView;
    public final android.widget.TextView priceTextView;
    public final android.widget.TextView originalPriceTextView;

    protected UItemTextConsultMasterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeConstraintLayout itemLayout,
            com.jalriren.libx.widget.shape.ShapeImageView avatarImageView,
            com.jalriren.libx.widget.shape.ShapeView activeView,
            com.jalriren.libx.widget.shape.ShapeTextView activeLabelView,
            android.widget.TextView nicknameTextView,
            android.widget.ImageView levelImageView,
            com.jalriren.libx.widget.shape.ShapeView tagBackgroundView,
            androidx.recyclerview.widget.RecyclerView tagRecyclerView,
            android.widget.TextView expertiseTextView,
            android.widget.TextView statsTextView,
            com.jalriren.libx.widget.shape.ShapeTextView noThresholdTextView,
            com.jalriren.libx.widget.shape.ShapeTextView halfPriceTextView,
            android.widget.TextView priceTextView,
            android.widget.TextView originalPriceTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.avatarImageView = avatarImageView;
        this.activeView = activeView;
        this.activeLabelView = activeLabelView;
        this.nicknameTextView = nicknameTextView;
        this.levelImageView = levelImageView;
        this.tagBackgroundView = tagBackgroundView;
        this.tagRecyclerView = tagRecyclerView;
        this.expertiseTextView = expertiseTextView;
        this.statsTextView = statsTextView;
        this.noThresholdTextView = noThresholdTextView;
        this.halfPriceTextView = halfPriceTextView;
        this.priceTextView = priceTextView;
        this.originalPriceTextView = originalPriceTextView;
    }
}
