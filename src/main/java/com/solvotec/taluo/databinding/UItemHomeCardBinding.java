/*
 * Holds final references to the twenty-one views of one card question row. They cover the asker's
 * head image, nickname, age, sex and zodiac icons, the time and title, and three image and text
 * pairs for the cards. They also cover the answer texts, an arrow and state, a master head and
 * name, and two ConstraintLayout Groups. A subclass passes the views through the protected
 * constructor in one fixed order, and the references never change after that.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** A card question of the square: the asker, the three drawn cards and the answer state. */
public abstract class UItemHomeCardBinding extends ViewDataBinding {
    public final android.widget.ImageView markIv;
    public final com.jalriren.libx.widget.shape.ShapeImageView headIv;
    public final android.widget.TextView nicknameTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView ageTv;
    public final android.widget.ImageView sexIv;
    public final android.widget.ImageView zodiacView;
    public final android.widget.TextView timeTv;
    public final android.widget.TextView titleTv;
    /**
     * The three cards come as ImageView and TextView pairs, cardOne, cardTwo and cardThree, so
     * code filling them must keep each image with its own text.
     */
    public final android.widget.ImageView cardOneIv;
    public final android.widget.TextView cardOneTv;
    public final android.widget.ImageView cardTwoIv;
    public final android.widget.TextView cardTwoTv;
    public final android.widget.ImageView cardThreeIv;
    public final android.widget.TextView cardThreeTv;
    public final android.widget.TextView answerLookTv;
    public final androidx.appcompat.widget.AppCompatImageView answerArrowIv;
    public final com.jalriren.libx.widget.shape.ShapeTextView answerStateTv;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so hiding this
     * field hides the whole answer state block at once.
     */
    public final androidx.constraintlayout.widget.Group answerStateLayout;
    public final com.jalriren.libx.widget.shape.ShapeImageView masterHeadIv;
    public final android.widget.TextView masterNameTv;
    /**
     * A Group as well; the master head and name area is shown or hidden through it as one unit.
     */
    public final androidx.constraintlayout.widget.Group masterLayout;

    /**
     * There are twenty-one arguments and many share a type, such as the card ImageView and
     * TextView pairs. The order must match the subclass's slot order, or views would be swapped
     * without a compile error.
     */
    protected UItemHomeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView markIv,
            com.jalriren.libx.widget.shape.ShapeImageView headIv,
            android.widget.TextView nicknameTv,
            com.jalriren.libx.widget.shape.ShapeTextView ageTv,
            android.widget.ImageView sexIv,
            android.widget.ImageView zodiacView,
            android.widget.TextView timeTv,
            android.widget.TextView titleTv,
            android.widget.ImageView cardOneIv,
            android.widget.TextView cardOneTv,
            android.widget.ImageView cardTwoIv,
            android.widget.TextView cardTwoTv,
            android.widget.ImageView cardThreeIv,
            android.widget.TextView cardThreeTv,
            android.widget.TextView answerLookTv,
            androidx.appcompat.widget.AppCompatImageView answerArrowIv,
            com.jalriren.libx.widget.shape.ShapeTextView answerStateTv,
            androidx.constraintlayout.widget.Group answerStateLayout,
            com.jalriren.libx.widget.shape.ShapeImageView masterHeadIv,
            android.widget.TextView masterNameTv,
            androidx.constraintlayout.widget.Group masterLayout) {
        // The local field count passed up is how many observed fields the binding keeps.
        super(_bindingComponent, _root, _localFieldCount);
        this.markIv = markIv;
        this.headIv = headIv;
        this.nicknameTv = nicknameTv;
        this.ageTv = ageTv;
        this.sexIv = sexIv;
        this.zodiacView = zodiacView;
        this.timeTv = timeTv;
        this.titleTv = titleTv;
        this.cardOneIv = cardOneIv;
        this.cardOneTv = cardOneTv;
        this.cardTwoIv = cardTwoIv;
        this.cardTwoTv = cardTwoTv;
        this.cardThreeIv = cardThreeIv;
        this.cardThreeTv = cardThreeTv;
        this.answerLookTv = answerLookTv;
        this.answerArrowIv = answerArrowIv;
        this.answerStateTv = answerStateTv;
        this.answerStateLayout = answerStateLayout;
        this.masterHeadIv = masterHeadIv;
        this.masterNameTv = masterNameTv;
        this.masterLayout = masterLayout;
    }
}
