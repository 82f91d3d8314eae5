package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_item_home_dice layout. */
public abstract class UItemHomeDiceBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeTextView view4;
    public final androidx.constraintlayout.widget.Group view23;
    public final android.widget.ImageView view22;
    public final com.jalriren.libx.widget.shape.ShapeTextView view21;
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
    public final android.widget.TextView view27;
    public final androidx.constraintlayout.widget.Group view28;
    public final com.jalriren.libx.widget.shape.ShapeImageView view26;
    public final android.widget.ImageView view25;
    public final com.jalriren.libx.widget.shape.ShapeTextView view24;
    public final android.widget.TextView view3;
    public final androidx.appcompat.widget.AppCompatImageView view20;
    public final android.widget.ImageView view5;
    public final android.widget.TextView view7;
    public final android.widget.ImageView view1;

    protected UItemHomeDiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView view4,
            androidx.constraintlayout.widget.Group view23,
            android.widget.ImageView view22,
            com.jalriren.libx.widget.shape.ShapeTextView view21,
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
            android.widget.TextView view27,
            androidx.constraintlayout.widget.Group view28,
            com.jalriren.libx.widget.shape.ShapeImageView view26,
            android.widget.ImageView view25,
            com.jalriren.libx.widget.shape.ShapeTextView view24,
            android.widget.TextView view3,
            androidx.appcompat.widget.AppCompatImageView view20,
            android.widget.ImageView view5,
            android.widget.TextView view7,
            android.widget.ImageView view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view4 = view4;
        this.view23 = view23;
        this.view22 = view22;
        this.view21 = view21;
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
        this.view27 = view27;
        this.view28 = view28;
        this.view26 = view26;
        this.view25 = view25;
        this.view24 = view24;
        this.view3 = view3;
        this.view20 = view20;
        this.view5 = view5;
        this.view7 = view7;
        this.view1 = view1;
    }
}
