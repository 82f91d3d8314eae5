/*
 * Holds final references to the 21 views of a dice question row, set once in the protected
 * constructor after ViewDataBinding has taken the component, root and local field count. It
 * declares the same names and types in the same order as UItemLookOnCardBinding, yet the two types
 * are unrelated, so a value of one cannot stand in for the other.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of one unlocked dice question row: asker, question, three dice, unlock time and the ask button. */
public abstract class UItemLookOnDiceBinding extends ViewDataBinding {
    /**
     * The fields view20, view9 to view11, view2 and view19 keep names that do not describe their
     * views; only the types declared here tell them apart.
     */
    public final android.widget.TextView view20;
    public final com.jalriren.libx.widget.shape.ShapeTextView ageTv;
    public final android.widget.ImageView firstCardIv;
    public final android.widget.TextView firstCardTv;
    public final android.widget.ImageView secondCardIv;
    public final android.widget.TextView secondCardTv;
    public final android.widget.ImageView thirdCardIv;
    public final android.widget.TextView thirdCardTv;
    public final com.jalriren.libx.widget.shape.ShapeView view9;
    public final com.jalriren.libx.widget.shape.ShapeView view10;
    public final com.jalriren.libx.widget.shape.ShapeView view11;
    public final android.widget.ImageView starView;
    public final android.widget.TextView titleTv;
    public final android.widget.ImageView view2;
    public final androidx.appcompat.widget.AppCompatImageView view19;
    public final android.widget.TextView unblockTimeTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView askBtn;
    public final android.widget.TextView nicknameTv;
    public final android.widget.ImageView sexIv;
    public final android.widget.TextView timeTv;
    public final android.widget.ImageView headIv;

    /**
     * Three ImageView parameters and three TextView parameters alternate in pairs; swapping two of
     * the same type still compiles but shows each result in the other's place.
     */
    protected UItemLookOnDiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView view20,
            com.jalriren.libx.widget.shape.ShapeTextView ageTv,
            android.widget.ImageView firstCardIv,
            android.widget.TextView firstCardTv,
            android.widget.ImageView secondCardIv,
            android.widget.TextView secondCardTv,
            android.widget.ImageView thirdCardIv,
            android.widget.TextView thirdCardTv,
            com.jalriren.libx.widget.shape.ShapeView view9,
            com.jalriren.libx.widget.shape.ShapeView view10,
            com.jalriren.libx.widget.shape.ShapeView view11,
            android.widget.ImageView starView,
            android.widget.TextView titleTv,
            android.widget.ImageView view2,
            androidx.appcompat.widget.AppCompatImageView view19,
            android.widget.TextView unblockTimeTv,
            com.jalriren.libx.widget.shape.ShapeTextView askBtn,
            android.widget.TextView nicknameTv,
            android.widget.ImageView sexIv,
            android.widget.TextView timeTv,
            android.widget.ImageView headIv) {
        // Parent setup has to come before the field writes, because Java allows nothing ahead of
        // the super call.
        super(_bindingComponent, _root, _localFieldCount);
        // These are plain reference stores, and the fields being final means a later change of
        // view needs a new binding instance.
        this.view20 = view20;
        this.ageTv = ageTv;
        this.firstCardIv = firstCardIv;
        this.firstCardTv = firstCardTv;
        this.secondCardIv = secondCardIv;
        this.secondCardTv = secondCardTv;
        this.thirdCardIv = thirdCardIv;
        this.thirdCardTv = thirdCardTv;
        this.view9 = view9;
        this.view10 = view10;
        this.view11 = view11;
        this.starView = starView;
        this.titleTv = titleTv;
        this.view2 = view2;
        this.view19 = view19;
        this.unblockTimeTv = unblockTimeTv;
        this.askBtn = askBtn;
        this.nicknameTv = nicknameTv;
        this.sexIv = sexIv;
        this.timeTv = timeTv;
        this.headIv = headIv;
    }
}
