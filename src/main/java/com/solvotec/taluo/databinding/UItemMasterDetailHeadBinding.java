/*
 * Holds references to every view of the profile head row so code can set them without lookups; a
 * subclass finds the views and passes them in one fixed order, and the constructor stores each
 * into a final field once. The base class keeps the root and the binding component, and the field
 * count given to it is how many observable fields the binding tracks. Field names do not track
 * widget types, so check a field's declared type before calling type-specific methods.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the head row of the master's profile: cover, avatar, name, badges, voice intro and the score figures. */
public abstract class UItemMasterDetailHeadBinding extends ViewDataBinding {
    /**
     * Space widgets draw nothing and only hold positions in the layout; the same holds for
     * space24, space25, space26, space30 and space17.
     */
    public final android.widget.Space space9;
    /**
     * A ShapeTextView, while shapeText2, shapeText4 and shapeText5 below are plain TextViews;
     * text2, text4 and text8 are plain TextViews too.
     */
    public final com.jalriren.libx.widget.shape.ShapeTextView text10;
    public final android.widget.ImageView sexIv;
    public final androidx.appcompat.widget.AppCompatImageView appImage1;
    public final com.jalriren.libx.widget.shape.ShapeTextView ageTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView shapeText3;
    public final android.widget.ImageView image4;
    /**
     * The only ShapeImageView here; image2, image4, image5 and image11 are plain ImageViews.
     */
    public final com.jalriren.libx.widget.shape.ShapeImageView shapeImage1;
    public final android.widget.TextView voiceTv;
    public final android.widget.Space space24;
    public final android.widget.TextView shapeText2;
    public final android.widget.TextView text2;
    public final android.widget.Space space25;
    public final com.jalriren.libx.widget.shape.ShapeTextView text1;
    public final android.widget.TextView text4;
    public final android.widget.TextView shapeText4;
    public final android.widget.Space space26;
    public final com.jalriren.libx.widget.shape.ShapeTextView text6;
    public final android.widget.TextView shapeText5;
    public final android.widget.TextView text8;
    public final com.jalriren.libx.widget.shape.ShapeTextView shapeText6;
    public final android.widget.TextView orderLabel;
    public final android.widget.Space space30;
    public final android.widget.TextView answerLabel;
    public final android.widget.TextView accuracyLabel;
    /**
     * The one list in the head row; its rows come from whatever adapter a caller sets.
     */
    public final androidx.recyclerview.widget.RecyclerView recycler1;
    public final android.widget.ImageView image11;
    public final android.widget.ImageView image2;
    /**
     * The app's own StarView type, unlike the ImageView of the same name in the fans and follow
     * items.
     */
    public final com.solvotec.taluo.view.myview.StarView starView;
    /**
     * Four fields share the ShapeView type: this one, voiceBgView, infoCardView and avatarBgView.
     */
    public final com.jalriren.libx.widget.shape.ShapeView cardView;
    public final com.jalriren.libx.widget.shape.ShapeView voiceBgView;
    public final com.jalriren.libx.widget.shape.ShapeView infoCardView;
    public final android.widget.ImageView image5;
    /**
     * A plain View, the most general type in the row.
     */
    public final android.view.View view1;
    public final android.widget.Space space17;
    public final com.jalriren.libx.widget.shape.ShapeView avatarBgView;
    /**
     * An SVGAImageView, which plays SVGA animations, unlike the static images around it.
     */
    public final com.opensource.svgaplayer.SVGAImageView voiceIv;
    public final android.widget.TextView scoreLabel;
    public final android.widget.TextView commentLabel;

    /**
     * Parameter order is the contract with subclasses: when two neighbours share a type, swapping
     * them here still compiles but binds the wrong views, while differing types fail to compile.
     */
    protected UItemMasterDetailHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Space space9,
            com.jalriren.libx.widget.shape.ShapeTextView text10,
            android.widget.ImageView sexIv,
            androidx.appcompat.widget.AppCompatImageView appImage1,
            com.jalriren.libx.widget.shape.ShapeTextView ageTv,
            com.jalriren.libx.widget.shape.ShapeTextView shapeText3,
            android.widget.ImageView image4,
            com.jalriren.libx.widget.shape.ShapeImageView shapeImage1,
            android.widget.TextView voiceTv,
            android.widget.Space space24,
            android.widget.TextView shapeText2,
            android.widget.TextView text2,
            android.widget.Space space25,
            com.jalriren.libx.widget.shape.ShapeTextView text1,
            android.widget.TextView text4,
            android.widget.TextView shapeText4,
            android.widget.Space space26,
            com.jalriren.libx.widget.shape.ShapeTextView text6,
            android.widget.TextView shapeText5,
            android.widget.TextView text8,
            com.jalriren.libx.widget.shape.ShapeTextView shapeText6,
            android.widget.TextView orderLabel,
            android.widget.Space space30,
            android.widget.TextView answerLabel,
            android.widget.TextView accuracyLabel,
            androidx.recyclerview.widget.RecyclerView recycler1,
            android.widget.ImageView image11,
            android.widget.ImageView image2,
            com.solvotec.taluo.view.myview.StarView starView,
            com.jalriren.libx.widget.shape.ShapeView cardView,
            com.jalriren.libx.widget.shape.ShapeView voiceBgView,
            com.jalriren.libx.widget.shape.ShapeView infoCardView,
            android.widget.ImageView image5,
            android.view.View view1,
            android.widget.Space space17,
            com.jalriren.libx.widget.shape.ShapeView avatarBgView,
            com.opensource.svgaplayer.SVGAImageView voiceIv,
            android.widget.TextView scoreLabel,
            android.widget.TextView commentLabel) {
        // Must run before the assignments, as Java requires, so the base class holds the root
        // first.
        super(_bindingComponent, _root, _localFieldCount);
        this.space9 = space9;
        this.text10 = text10;
        this.sexIv = sexIv;
        this.appImage1 = appImage1;
        this.ageTv = ageTv;
        this.shapeText3 = shapeText3;
        this.image4 = image4;
        this.shapeImage1 = shapeImage1;
        this.voiceTv = voiceTv;
        this.space24 = space24;
        this.shapeText2 = shapeText2;
        this.text2 = text2;
        this.space25 = space25;
        this.text1 = text1;
        this.text4 = text4;
        this.shapeText4 = shapeText4;
        this.space26 = space26;
        this.text6 = text6;
        this.shapeText5 = shapeText5;
        this.text8 = text8;
        this.shapeText6 = shapeText6;
        this.orderLabel = orderLabel;
        this.space30 = space30;
        this.answerLabel = answerLabel;
        this.accuracyLabel = accuracyLabel;
        this.recycler1 = recycler1;
        this.image11 = image11;
        this.image2 = image2;
        this.starView = starView;
        this.cardView = cardView;
        this.voiceBgView = voiceBgView;
        this.infoCardView = infoCardView;
        this.image5 = image5;
        this.view1 = view1;
        this.space17 = space17;
        this.avatarBgView = avatarBgView;
        this.voiceIv = voiceIv;
        this.scoreLabel = scoreLabel;
        // After this last assignment every field refers to the view the subclass passed, null
        // included if it passed null.
        this.commentLabel = commentLabel;
    }
}
