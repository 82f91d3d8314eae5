/*
 * Holds final references to the fifteen views of one master row in the consult list: an avatar
 * with an online label and dot, a name with a tag icon, a tag RecyclerView, expertise, a price
 * span, free and half-price labels, a comment icon and text, and a price with an original price. A
 * subclass finds them in the inflated row and hands them over through the protected constructor in
 * one fixed order. After that the references never change, and every value shown in them is set by
 * the row's owner.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** A master row of the consult tab list: avatar, online state, name, tag, labels, expertise, consults and years, offer tags, comment, price. */
public abstract class UItemConsultMasterBinding extends ViewDataBinding {
    public final android.widget.ImageView avatarView;
    public final com.jalriren.libx.widget.shape.ShapeTextView onlineView;
    public final com.jalriren.libx.widget.shape.ShapeView onlineDotView;
    public final android.widget.TextView nameView;
    public final android.widget.ImageView tagIconView;
    public final com.jalriren.libx.widget.shape.ShapeView shapeView;
    /**
     * A list nested inside each row. A RecyclerView shows no items until it has a layout manager
     * and an adapter, and nothing here assigns either.
     */
    public final androidx.recyclerview.widget.RecyclerView tagRecyclerView;
    public final android.widget.TextView expertiseView;
    public final android.widget.TextView priceSpanView;
    public final com.jalriren.libx.widget.shape.ShapeTextView freeView;
    public final com.jalriren.libx.widget.shape.ShapeTextView halfPriceTagView;
    public final android.widget.ImageView commentIconView;
    public final android.widget.TextView commentView;
    public final android.widget.TextView priceView;
    public final android.widget.TextView originalPriceView;

    /**
     * The argument order must match the slot order of the subclass's casts. Several arguments
     * share a type, such as priceView and originalPriceView, so a swap would still compile but
     * would put each value in the wrong view.
     */
    protected UItemConsultMasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView avatarView,
            com.jalriren.libx.widget.shape.ShapeTextView onlineView,
            com.jalriren.libx.widget.shape.ShapeView onlineDotView,
            android.widget.TextView nameView,
            android.widget.ImageView tagIconView,
            com.jalriren.libx.widget.shape.ShapeView shapeView,
            androidx.recyclerview.widget.RecyclerView tagRecyclerView,
            android.widget.TextView expertiseView,
            android.widget.TextView priceSpanView,
            com.jalriren.libx.widget.shape.ShapeTextView freeView,
            com.jalriren.libx.widget.shape.ShapeTextView halfPriceTagView,
            android.widget.ImageView commentIconView,
            android.widget.TextView commentView,
            android.widget.TextView priceView,
            android.widget.TextView originalPriceView) {
        // The local field count is the number of observed fields; the subclass passes 0 because it
        // observes none.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.onlineView = onlineView;
        this.onlineDotView = onlineDotView;
        this.nameView = nameView;
        this.tagIconView = tagIconView;
        this.shapeView = shapeView;
        this.tagRecyclerView = tagRecyclerView;
        this.expertiseView = expertiseView;
        this.priceSpanView = priceSpanView;
        this.freeView = freeView;
        this.halfPriceTagView = halfPriceTagView;
        this.commentIconView = commentIconView;
        this.commentView = commentView;
        this.priceView = priceView;
        this.originalPriceView = originalPriceView;
    }
}
