/*
 * Gives one ranking row's five views as fields, in the order
 * UItemSignRankingListContentBindingImpl passes them from slots 1 to 5 of its bindings array.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** One row of the sign-in ranking: rank number or medal, avatar, nickname and days. */
public abstract class UItemSignRankingListContentBinding extends ViewDataBinding {
    public final android.widget.TextView rankText;
    public final android.widget.ImageView avatarIcon;
    /**
     * The only view of the row typed ShapeImageView; the others are plain TextView or ImageView.
     */
    public final com.jalriren.libx.widget.shape.ShapeImageView rankIcon;
    public final android.widget.TextView nameText;
    public final android.widget.TextView scoreText;

    protected UItemSignRankingListContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView rankText,
            android.widget.ImageView avatarIcon,
            com.jalriren.libx.widget.shape.ShapeImageView rankIcon,
            android.widget.TextView nameText,
            android.widget.TextView scoreText) {
        // The fields are set after the base constructor returns, so the base class never sees
        // them.
        super(_bindingComponent, _root, _localFieldCount);
        this.rankText = rankText;
        this.avatarIcon = avatarIcon;
        this.rankIcon = rankIcon;
        this.nameText = nameText;
        this.scoreText = scoreText;
    }
}
