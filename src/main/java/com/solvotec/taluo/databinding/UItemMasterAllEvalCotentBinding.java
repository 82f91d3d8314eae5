/*
 * Holds final references to the 14 views of one evaluation entry, stored by the protected
 * constructor after ViewDataBinding takes the root and local field count. Callers fill the entry
 * and show or hide the answer part by working on these fields directly.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of one evaluation in the full list: user, stars, text, tags, time and the master's answer. */
public abstract class UItemMasterAllEvalCotentBinding extends ViewDataBinding {
    public final android.widget.TextView timeTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView tagThirdTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView tagSecondTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView tagFirstTv;
    public final android.widget.TextView contentTv;
    /**
     * Because this is a ConstraintLayout Group, one visibility call on it shows or hides every
     * view it references, and on layout it overrides visibilities set directly on those views.
     */
    public final androidx.constraintlayout.widget.Group answerGroup;
    public final android.widget.TextView answerTv;
    public final android.widget.TextView replyTimeTv;
    public final android.widget.TextView answerTitleTv;
    /**
     * It is typed as the app's own StarView rather than a plain view, so its own methods are
     * reachable without a cast.
     */
    public final com.solvotec.taluo.view.myview.StarView ratingView;
    public final android.widget.ImageView starSignView;
    public final android.widget.ImageView avatarIv;
    public final android.widget.TextView nicknameTv;
    public final android.widget.TextView userSexTv;

    /**
     * The three tag parameters arrive in the order third, second, first, the reverse of their
     * names; passing them first to third would swap the outer two tags.
     */
    protected UItemMasterAllEvalCotentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView timeTv,
            com.jalriren.libx.widget.shape.ShapeTextView tagThirdTv,
            com.jalriren.libx.widget.shape.ShapeTextView tagSecondTv,
            com.jalriren.libx.widget.shape.ShapeTextView tagFirstTv,
            android.widget.TextView contentTv,
            androidx.constraintlayout.widget.Group answerGroup,
            android.widget.TextView answerTv,
            android.widget.TextView replyTimeTv,
            android.widget.TextView answerTitleTv,
            com.solvotec.taluo.view.myview.StarView ratingView,
            android.widget.ImageView starSignView,
            android.widget.ImageView avatarIv,
            android.widget.TextView nicknameTv,
            android.widget.TextView userSexTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeTv = timeTv;
        this.tagThirdTv = tagThirdTv;
        this.tagSecondTv = tagSecondTv;
        this.tagFirstTv = tagFirstTv;
        this.contentTv = contentTv;
        this.answerGroup = answerGroup;
        this.answerTv = answerTv;
        this.replyTimeTv = replyTimeTv;
        this.answerTitleTv = answerTitleTv;
        this.ratingView = ratingView;
        this.starSignView = starSignView;
        this.avatarIv = avatarIv;
        this.nicknameTv = nicknameTv;
        this.userSexTv = userSexTv;
    }
}
