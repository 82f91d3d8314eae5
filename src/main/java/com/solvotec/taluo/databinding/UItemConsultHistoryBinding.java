/*
 * Holds final references to the six views of one consult history row, so callers can set its text,
 * images and clicks without searching the view tree. A subclass finds the views in an inflated
 * root and passes them in a fixed order to the protected constructor, which stores each one once.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_item_consult_history layout. */
public abstract class UItemConsultHistoryBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeImageView iconIv;
    public final android.widget.TextView titleTv;
    public final android.widget.TextView timeTv;
    public final android.widget.TextView orderNoTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView evalTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView consultTv;

    /**
     * Only a subclass calls this. Each argument is stored as given, so a view the subclass could
     * not find arrives as null and its field stays null.
     */
    protected UItemConsultHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeImageView iconIv,
            android.widget.TextView titleTv,
            android.widget.TextView timeTv,
            android.widget.TextView orderNoTv,
            com.jalriren.libx.widget.shape.ShapeTextView evalTv,
            com.jalriren.libx.widget.shape.ShapeTextView consultTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconIv = iconIv;
        this.titleTv = titleTv;
        this.timeTv = timeTv;
        this.orderNoTv = orderNoTv;
        this.evalTv = evalTv;
        this.consultTv = consultTv;
    }
}
