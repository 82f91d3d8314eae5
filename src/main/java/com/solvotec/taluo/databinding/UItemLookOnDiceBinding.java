package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_item_look_on_dice layout. */
public abstract class UItemLookOnDiceBinding extends ViewDataBinding {
    public final android.widget.TextView view20;
    public final com.jalriren.libx.widget.shape.ShapeTextView view4;
    public final android.widget.ImageView view12;
    public final android.widget.TextView view13;
    public final android.widget.ImageView view14;
    public final android.widget.TextView view15;
    public final android.widget.ImageView view16;
    public final android.widget.TextView view17;
    public final com.jalriren.libx.widget.shape.ShapeView view9;
    public final com.jalriren.libx.widget.shape.ShapeView view10;
    public final com.jalriren.libx.widget.shape.ShapeView view11;
    public final android.widget.ImageView view6;
    public final android.widget.TextView view8;
    public final android.widget.ImageView view2;
    public final androidx.appcompat.widget.AppCompatImageView view19;
    public final android.widget.TextView view18;
    public final com.jalriren.libx.widget.shape.ShapeTextView view21;
    public final android.widget.TextView view3;
    public final android.widget.ImageView view5;
    public final android.widget.TextView view7;
    public final android.widget.ImageView view1;

    protected UItemLookOnDiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView view20,
            com.jalriren.libx.widget.shape.ShapeTextView view4,
            android.widget.ImageView view12,
            android.widget.TextView view13,
            android.widget.ImageView view14,
            android.widget.TextView view15,
            android.widget.ImageView view16,
            android.widget.TextView view17,
            com.jalriren.libx.widget.shape.ShapeView view9,
            com.jalriren.libx.widget.shape.ShapeView view10,
            com.jalriren.libx.widget.shape.ShapeView view11,
            android.widget.ImageView view6,
            android.widget.TextView view8,
            android.widget.ImageView view2,
            androidx.appcompat.widget.AppCompatImageView view19,
            android.widget.TextView view18,
            com.jalriren.libx.widget.shape.ShapeTextView view21,
            android.widget.TextView view3,
            android.widget.ImageView view5,
            android.widget.TextView view7,
            android.widget.ImageView view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view20 = view20;
        this.view4 = view4;
        this.view12 = view12;
        this.view13 = view13;
        this.view14 = view14;
        this.view15 = view15;
        this.view16 = view16;
        this.view17 = view17;
        this.view9 = view9;
        this.view10 = view10;
        this.view11 = view11;
        this.view6 = view6;
        this.view8 = view8;
        this.view2 = view2;
        this.view19 = view19;
        this.view18 = view18;
        this.view21 = view21;
        this.view3 = view3;
        this.view5 = view5;
        this.view7 = view7;
        this.view1 = view1;
    }
}
