/*
 * Holds the reward notice's title, content and confirm views as public final fields, set once by
 * the protected constructor.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** ShareRewardDialog: the share task's reward notice and a close button. */
public abstract class UDialogSignSharePrizeBinding extends ViewDataBinding {
    public final android.widget.TextView titleTv;
    public final android.widget.TextView contentTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView confirmTv;

    /**
     * The subclass supplies these from id slots 1 to 3 and passes 0 for the field count, since
     * nothing here is observed.
     */
    protected UDialogSignSharePrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView titleTv,
            android.widget.TextView contentTv,
            com.jalriren.libx.widget.shape.ShapeTextView confirmTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.contentTv = contentTv;
        this.confirmTv = confirmTv;
    }
}
