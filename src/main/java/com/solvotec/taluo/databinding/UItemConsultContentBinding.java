package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_item_consult_content layout. */
public abstract class UItemConsultContentBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeTextView view5;
    public final android.widget.TextView view14;
    public final android.widget.ImageView view8;
    public final android.widget.ImageView view9;
    public final android.widget.ImageView view10;
    public final android.widget.ImageView view11;
    public final android.widget.ImageView view12;
    public final com.jalriren.libx.widget.shape.ShapeTextView view17;
    public final android.widget.ImageView view1;
    public final android.widget.TextView view7;
    public final android.widget.ImageView view4;
    public final android.widget.ImageView view18;
    public final android.widget.TextView view20;
    public final android.widget.TextView view19;
    public final android.widget.ImageView view6;
    public final android.widget.TextView view15;
    public final com.jalriren.libx.widget.shape.ShapeTextView view2;
    public final com.jalriren.libx.widget.shape.ShapeView view3;
    public final androidx.constraintlayout.helper.widget.Flow view13;
    public final com.google.android.flexbox.FlexboxLayout view16;

    protected UItemConsultContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView view5,
            android.widget.TextView view14,
            android.widget.ImageView view8,
            android.widget.ImageView view9,
            android.widget.ImageView view10,
            android.widget.ImageView view11,
            android.widget.ImageView view12,
            com.jalriren.libx.widget.shape.ShapeTextView view17,
            android.widget.ImageView view1,
            android.widget.TextView view7,
            android.widget.ImageView view4,
            android.widget.ImageView view18,
            android.widget.TextView view20,
            android.widget.TextView view19,
            android.widget.ImageView view6,
            android.widget.TextView view15,
            com.jalriren.libx.widget.shape.ShapeTextView view2,
            com.jalriren.libx.widget.shape.ShapeView view3,
            androidx.constraintlayout.helper.widget.Flow view13,
            com.google.android.flexbox.FlexboxLayout view16) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view5 = view5;
        this.view14 = view14;
        this.view8 = view8;
        this.view9 = view9;
        this.view10 = view10;
        this.view11 = view11;
        this.view12 = view12;
        this.view17 = view17;
        this.view1 = view1;
        this.view7 = view7;
        this.view4 = view4;
        this.view18 = view18;
        this.view20 = view20;
        this.view19 = view19;
        this.view6 = view6;
        this.view15 = view15;
        this.view2 = view2;
        this.view3 = view3;
        this.view13 = view13;
        this.view16 = view16;
    }
}
