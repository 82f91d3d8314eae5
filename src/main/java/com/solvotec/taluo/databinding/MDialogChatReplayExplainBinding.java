/*
 * Keeps the dialog's title, two type texts and confirm button as public fields, with no data
 * variables, so dialog code sets their text and click handling directly. A subclass supplies the
 * four views through the constructor in field order.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** ExplainDialog: the explanation of the two auto reply types and a close button. */
public abstract class MDialogChatReplayExplainBinding extends ViewDataBinding {
    public final android.widget.TextView titleTv;
    public final android.widget.TextView type1Tv;
    public final android.widget.TextView type2Tv;
    public final com.jalriren.libx.widget.shape.ShapeTextView confirmTv;

    /**
     * titleTv, type1Tv and type2Tv share a type, so swapping two of them compiles but puts text in
     * the wrong view.
     */
    protected MDialogChatReplayExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView titleTv,
            android.widget.TextView type1Tv,
            android.widget.TextView type2Tv,
            com.jalriren.libx.widget.shape.ShapeTextView confirmTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.type1Tv = type1Tv;
        this.type2Tv = type2Tv;
        this.confirmTv = confirmTv;
    }
}
