package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Draft: usage names left unplaced: shapeTextView imageView */
public abstract class UDialogXbNeedRechargeBinding extends ViewDataBinding {
    public final android.widget.ImageView view5;
    public final android.widget.TextView textView;
    public final com.jalriren.libx.widget.shape.ShapeTextView view3;
    public final android.widget.Space view4;
    public final android.widget.TextView view1;

    protected UDialogXbNeedRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView view5,
            android.widget.TextView textView,
            com.jalriren.libx.widget.shape.ShapeTextView view3,
            android.widget.Space view4,
            android.widget.TextView view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view5 = view5;
        this.textView = textView;
        this.view3 = view3;
        this.view4 = view4;
        this.view1 = view1;
    }
}
