/*
 * Provides twenty final view references for a list item, set once by a subclass. They are text
 * views, image views and shape views, plus two layout containers: a ConstraintLayout Flow helper
 * and a FlexboxLayout. No variable is declared, so the holder fills every view itself.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_item_consult_content layout. */
public abstract class UItemConsultContentBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeTextView ageTv;
    public final android.widget.TextView introductionTv;
    public final android.widget.ImageView starIv;
    public final android.widget.ImageView diceStarIv;
    /**
     * divinationIv1 to divinationIv3 are three separate ImageView fields, not an array, so code
     * that touches all three must name each one.
     */
    public final android.widget.ImageView divinationIv1;
    public final android.widget.ImageView divinationIv2;
    public final android.widget.ImageView divinationIv3;
    public final com.jalriren.libx.widget.shape.ShapeTextView priceTv;
    public final android.widget.ImageView headIv;
    public final android.widget.TextView nicknameTv;
    public final android.widget.ImageView newMasterIv;
    public final android.widget.ImageView priceIv;
    public final android.widget.TextView consultTv;
    public final android.widget.TextView priceUnitTv;
    public final android.widget.ImageView sexIv;
    public final android.widget.TextView statsTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView headBottomTv;
    /**
     * headBottomView, a ShapeView, and headBottomTv, a ShapeTextView, are separate views; changing
     * one leaves the other as it is.
     */
    public final com.jalriren.libx.widget.shape.ShapeView headBottomView;
    /**
     * badgeFlow is a ConstraintLayout Flow helper: it draws nothing and positions the views whose
     * ids it references.
     */
    public final androidx.constraintlayout.helper.widget.Flow badgeFlow;
    /**
     * tagLayout is a FlexboxLayout, which lays out its children in flexible rows; whether they
     * wrap depends on its flexWrap setting.
     */
    public final com.google.android.flexbox.FlexboxLayout tagLayout;

    protected UItemConsultContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView ageTv,
            android.widget.TextView introductionTv,
            android.widget.ImageView starIv,
            android.widget.ImageView diceStarIv,
            android.widget.ImageView divinationIv1,
            android.widget.ImageView divinationIv2,
            android.widget.ImageView divinationIv3,
            com.jalriren.libx.widget.shape.ShapeTextView priceTv,
            android.widget.ImageView headIv,
            android.widget.TextView nicknameTv,
            android.widget.ImageView newMasterIv,
            android.widget.ImageView priceIv,
            android.widget.TextView consultTv,
            android.widget.TextView priceUnitTv,
            android.widget.ImageView sexIv,
            android.widget.TextView statsTv,
            com.jalriren.libx.widget.shape.ShapeTextView headBottomTv,
            com.jalriren.libx.widget.shape.ShapeView headBottomView,
            androidx.constraintlayout.helper.widget.Flow badgeFlow,
            com.google.android.flexbox.FlexboxLayout tagLayout) {
        // There are twenty positional arguments, and ImageView alone covers nine of them, so
        // swapped image arguments compile but put images in the wrong places.
        super(_bindingComponent, _root, _localFieldCount);
        this.ageTv = ageTv;
        this.introductionTv = introductionTv;
        this.starIv = starIv;
        this.diceStarIv = diceStarIv;
        this.divinationIv1 = divinationIv1;
        this.divinationIv2 = divinationIv2;
        this.divinationIv3 = divinationIv3;
        this.priceTv = priceTv;
        this.headIv = headIv;
        this.nicknameTv = nicknameTv;
        this.newMasterIv = newMasterIv;
        this.priceIv = priceIv;
        this.consultTv = consultTv;
        this.priceUnitTv = priceUnitTv;
        this.sexIv = sexIv;
        this.statsTv = statsTv;
        this.headBottomTv = headBottomTv;
        this.headBottomView = headBottomView;
        this.badgeFlow = badgeFlow;
        this.tagLayout = tagLayout;
    }
}
