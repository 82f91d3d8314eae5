/*
 * Holds nine views of a dialog layout in public final fields: a close button, three named text
 * views, a plain View and four more text views under generic names. A generated subclass supplies
 * them and the constructor stores each once.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_dialog_call_end_order_info layout. */
public abstract class UDialogCallEndOrderInfoBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so only View methods such as visibility or background are available on
     * it without a cast.
     */
    public final android.view.View view2;
    public final com.jalriren.libx.widget.shape.ShapeTextView closeButton;
    public final android.widget.TextView firstText;
    public final android.widget.TextView secondText;
    public final android.widget.TextView thirdText;
    public final android.widget.TextView view5;
    public final android.widget.TextView view4;
    public final android.widget.TextView view3;
    public final android.widget.TextView view1;

    /**
     * Seven parameters are TextView, so argument order alone decides which of firstText,
     * secondText, thirdText and view1 to view5 each one lands in.
     */
    protected UDialogCallEndOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View view2,
            com.jalriren.libx.widget.shape.ShapeTextView closeButton,
            android.widget.TextView firstText,
            android.widget.TextView secondText,
            android.widget.TextView thirdText,
            android.widget.TextView view5,
            android.widget.TextView view4,
            android.widget.TextView view3,
            android.widget.TextView view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view2 = view2;
        this.closeButton = closeButton;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.view5 = view5;
        this.view4 = view4;
        this.view3 = view3;
        this.view1 = view1;
    }
}
