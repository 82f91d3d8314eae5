package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_item_master_all_eval_cotent layout. */
public abstract class UItemMasterAllEvalCotentBinding extends ViewDataBinding {
    public final android.widget.TextView view9;
    public final com.jalriren.libx.widget.shape.ShapeTextView view8;
    public final com.jalriren.libx.widget.shape.ShapeTextView view7;
    public final com.jalriren.libx.widget.shape.ShapeTextView view6;
    public final android.widget.TextView view10;
    public final androidx.constraintlayout.widget.Group view14;
    public final android.widget.TextView view12;
    public final android.widget.TextView view13;
    public final android.widget.TextView view11;
    public final com.solvotec.taluo.view.myview.StarView view5;
    public final android.widget.ImageView view4;
    public final android.widget.ImageView view1;
    public final android.widget.TextView view2;
    public final android.widget.TextView view3;

    protected UItemMasterAllEvalCotentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView view9,
            com.jalriren.libx.widget.shape.ShapeTextView view8,
            com.jalriren.libx.widget.shape.ShapeTextView view7,
            com.jalriren.libx.widget.shape.ShapeTextView view6,
            android.widget.TextView view10,
            androidx.constraintlayout.widget.Group view14,
            android.widget.TextView view12,
            android.widget.TextView view13,
            android.widget.TextView view11,
            com.solvotec.taluo.view.myview.StarView view5,
            android.widget.ImageView view4,
            android.widget.ImageView view1,
            android.widget.TextView view2,
            android.widget.TextView view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view9 = view9;
        this.view8 = view8;
        this.view7 = view7;
        this.view6 = view6;
        this.view10 = view10;
        this.view14 = view14;
        this.view12 = view12;
        this.view13 = view13;
        this.view11 = view11;
        this.view5 = view5;
        this.view4 = view4;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }
}
