/*
 * Keeps the bonus dialog's close icon, two text views and confirm button as public final fields,
 * set once from the views the subclass found.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** SignBonusDialog: the seventh-day bonus, a button to its draw page and a close icon. */
public abstract class UDialogSignPrizeBinding extends ViewDataBinding {
    public final android.widget.ImageView closeIv;
    public final android.widget.TextView titleTv;
    public final android.widget.TextView contentTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView confirmTv;

    /**
     * Hands the field count to ViewDataBinding as given; the four views follow in the order of
     * their id slots 1 to 4.
     */
    protected UDialogSignPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView closeIv,
            android.widget.TextView titleTv,
            android.widget.TextView contentTv,
            com.jalriren.libx.widget.shape.ShapeTextView confirmTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.titleTv = titleTv;
        this.contentTv = contentTv;
        this.confirmTv = confirmTv;
    }
}
