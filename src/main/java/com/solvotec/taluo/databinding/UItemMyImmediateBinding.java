/*
 * Holds ten views of one layout as public final references: nine ShapeTextView fields and the
 * ShapeImageView headPic. The protected constructor first sets up ViewDataBinding with the
 * component, root and local field count, then stores each view in the field of the same name.
 * Since every parameter except headPic is a ShapeTextView, a subclass that swaps two text
 * arguments still compiles but assigns the wrong view.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_item_my_immediate layout. */
public abstract class UItemMyImmediateBinding extends ViewDataBinding {
    /**
     * Each field is final, so it refers to the same view for the binding's whole life; a null
     * passed in stays null.
     */
    public final com.jalriren.libx.widget.shape.ShapeTextView addTime;
    public final com.jalriren.libx.widget.shape.ShapeTextView adminButton;
    public final com.jalriren.libx.widget.shape.ShapeTextView commentButton;
    public final com.jalriren.libx.widget.shape.ShapeTextView durationText;
    public final com.jalriren.libx.widget.shape.ShapeTextView finishLabel;
    public final com.jalriren.libx.widget.shape.ShapeImageView headPic;
    public final com.jalriren.libx.widget.shape.ShapeTextView nickName;
    public final com.jalriren.libx.widget.shape.ShapeTextView payFee;
    public final com.jalriren.libx.widget.shape.ShapeTextView refundLabel;
    public final com.jalriren.libx.widget.shape.ShapeTextView waitLabel;

    protected UItemMyImmediateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView addTime,
            com.jalriren.libx.widget.shape.ShapeTextView adminButton,
            com.jalriren.libx.widget.shape.ShapeTextView commentButton,
            com.jalriren.libx.widget.shape.ShapeTextView durationText,
            com.jalriren.libx.widget.shape.ShapeTextView finishLabel,
            com.jalriren.libx.widget.shape.ShapeImageView headPic,
            com.jalriren.libx.widget.shape.ShapeTextView nickName,
            com.jalriren.libx.widget.shape.ShapeTextView payFee,
            com.jalriren.libx.widget.shape.ShapeTextView refundLabel,
            com.jalriren.libx.widget.shape.ShapeTextView waitLabel) {
        // The superclass is initialized before any field is assigned, so the root and component
        // are in place when the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.addTime = addTime;
        this.adminButton = adminButton;
        this.commentButton = commentButton;
        this.durationText = durationText;
        this.finishLabel = finishLabel;
        this.headPic = headPic;
        this.nickName = nickName;
        this.payFee = payFee;
        this.refundLabel = refundLabel;
        this.waitLabel = waitLabel;
    }
}
