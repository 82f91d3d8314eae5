/*
 * Holds final references to the views of a dice row so that callers reach them without lookups.
 * The protected constructor first hands the binding component, root and local field count to
 * ViewDataBinding, then stores 28 views in the order they arrive. Nothing is bound by expression,
 * so every text, image and visibility change goes through these fields.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_item_home_dice layout. */
public abstract class UItemHomeDiceBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeTextView ageTv;
    /**
     * This is a ConstraintLayout Group, so setting its visibility changes every view it references
     * at once, and on layout it overrides a visibility set directly on one of those views.
     */
    public final androidx.constraintlayout.widget.Group answerStateLayout;
    public final android.widget.ImageView answerStateIv;
    public final com.jalriren.libx.widget.shape.ShapeTextView answerStateTv;
    public final android.widget.ImageView cardOneIv;
    public final android.widget.TextView cardOneTv;
    public final android.widget.ImageView cardTwoIv;
    public final android.widget.TextView cardTwoTv;
    public final android.widget.ImageView cardThreeIv;
    public final android.widget.TextView cardThreeTv;
    /**
     * The three ShapeView fields, one per card position, sit beside each position's image and text
     * fields; the code ties nothing else to them.
     */
    public final com.jalriren.libx.widget.shape.ShapeView cardOneBg;
    public final com.jalriren.libx.widget.shape.ShapeView cardTwoBg;
    public final com.jalriren.libx.widget.shape.ShapeView cardThreeBg;
    public final android.widget.ImageView zodiacView;
    public final android.widget.TextView titleTv;
    public final android.widget.ImageView headIv;
    public final androidx.appcompat.widget.AppCompatImageView answerArrowIv;
    public final android.widget.TextView answerLookTv;
    public final android.widget.TextView masterNameTv;
    /**
     * This is also a Group, so the views it references follow its visibility together in the same
     * way as answerStateLayout.
     */
    public final androidx.constraintlayout.widget.Group masterLayout;
    public final com.jalriren.libx.widget.shape.ShapeImageView masterHeadIv;
    public final android.widget.ImageView masterArrowIv;
    public final com.jalriren.libx.widget.shape.ShapeTextView masterTagTv;
    public final android.widget.TextView nicknameTv;
    public final androidx.appcompat.widget.AppCompatImageView answerIconIv;
    public final android.widget.ImageView sexIv;
    public final android.widget.TextView timeTv;
    public final android.widget.ImageView markIv;

    /**
     * Arguments must come in exactly this sequence, which is field declaration order. Neighbouring
     * parameters share types, for example cardOneIv, cardTwoIv and cardThreeIv are all ImageView,
     * so a swap compiles and puts an image on the wrong view.
     */
    protected UItemHomeDiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView ageTv,
            androidx.constraintlayout.widget.Group answerStateLayout,
            android.widget.ImageView answerStateIv,
            com.jalriren.libx.widget.shape.ShapeTextView answerStateTv,
            android.widget.ImageView cardOneIv,
            android.widget.TextView cardOneTv,
            android.widget.ImageView cardTwoIv,
            android.widget.TextView cardTwoTv,
            android.widget.ImageView cardThreeIv,
            android.widget.TextView cardThreeTv,
            com.jalriren.libx.widget.shape.ShapeView cardOneBg,
            com.jalriren.libx.widget.shape.ShapeView cardTwoBg,
            com.jalriren.libx.widget.shape.ShapeView cardThreeBg,
            android.widget.ImageView zodiacView,
            android.widget.TextView titleTv,
            android.widget.ImageView headIv,
            androidx.appcompat.widget.AppCompatImageView answerArrowIv,
            android.widget.TextView answerLookTv,
            android.widget.TextView masterNameTv,
            androidx.constraintlayout.widget.Group masterLayout,
            com.jalriren.libx.widget.shape.ShapeImageView masterHeadIv,
            android.widget.ImageView masterArrowIv,
            com.jalriren.libx.widget.shape.ShapeTextView masterTagTv,
            android.widget.TextView nicknameTv,
            androidx.appcompat.widget.AppCompatImageView answerIconIv,
            android.widget.ImageView sexIv,
            android.widget.TextView timeTv,
            android.widget.ImageView markIv) {
        // Java requires this call first; ViewDataBinding records the root and the number of
        // observable fields it will track.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final, so this assignment is the only one it ever gets; a null argument
        // stays null for the binding's whole life.
        this.ageTv = ageTv;
        this.answerStateLayout = answerStateLayout;
        this.answerStateIv = answerStateIv;
        this.answerStateTv = answerStateTv;
        this.cardOneIv = cardOneIv;
        this.cardOneTv = cardOneTv;
        this.cardTwoIv = cardTwoIv;
        this.cardTwoTv = cardTwoTv;
        this.cardThreeIv = cardThreeIv;
        this.cardThreeTv = cardThreeTv;
        this.cardOneBg = cardOneBg;
        this.cardTwoBg = cardTwoBg;
        this.cardThreeBg = cardThreeBg;
        this.zodiacView = zodiacView;
        this.titleTv = titleTv;
        this.headIv = headIv;
        this.answerArrowIv = answerArrowIv;
        this.answerLookTv = answerLookTv;
        this.masterNameTv = masterNameTv;
        this.masterLayout = masterLayout;
        this.masterHeadIv = masterHeadIv;
        this.masterArrowIv = masterArrowIv;
        this.masterTagTv = masterTagTv;
        this.nicknameTv = nicknameTv;
        this.answerIconIv = answerIconIv;
        this.sexIv = sexIv;
        this.timeTv = timeTv;
        this.markIv = markIv;
    }
}
