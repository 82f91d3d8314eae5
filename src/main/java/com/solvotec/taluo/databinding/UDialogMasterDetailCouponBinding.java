/*
 * Gives typed access to four views of a coupon dialog layout: an avatar image, a title text, an
 * icon and a list, all set once by the subclass constructor.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the master's coupon sheet: avatar, tip title, close icon and the coupon list. */
public abstract class UDialogMasterDetailCouponBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeImageView avatarImage;
    public final android.widget.TextView titleText;
    public final android.widget.ImageView backIcon;
    /**
     * Nothing in this class sets an adapter or a layout manager on the list; code that uses the
     * binding must attach them.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Arguments are taken in the same slot order, 1 to 4, that the subclass casts from its
     * bindings array.
     */
    protected UDialogMasterDetailCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeImageView avatarImage,
            android.widget.TextView titleText,
            android.widget.ImageView backIcon,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.backIcon = backIcon;
        this.recyclerView = recyclerView;
    }
}
