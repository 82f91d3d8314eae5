/*
 * Holds the seven views of one follow list item, with the same names and types as the fans item,
 * so code written against one reads the same against the other.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** names as the adapters use them */
public abstract class UItemMyFollowBinding extends ViewDataBinding {
    public final android.widget.ImageView headIv;
    public final com.solvotec.taluo.widget.follow.FollowView controlTv;
    public final android.widget.ImageView masterTag;
    public final android.widget.TextView nicknameTv;
    public final android.widget.TextView sexAgeTv;
    /**
     * A Space: it only reserves room.
     */
    public final android.widget.Space view4;
    /**
     * Declared as an ImageView despite the name.
     */
    public final android.widget.ImageView starView;

    /**
     * Argument order fixes which view lands in which field; same-typed neighbours can be swapped
     * without a compile error.
     */
    protected UItemMyFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView headIv,
            com.solvotec.taluo.widget.follow.FollowView controlTv,
            android.widget.ImageView masterTag,
            android.widget.TextView nicknameTv,
            android.widget.TextView sexAgeTv,
            android.widget.Space view4,
            android.widget.ImageView starView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headIv = headIv;
        this.controlTv = controlTv;
        this.masterTag = masterTag;
        this.nicknameTv = nicknameTv;
        this.sexAgeTv = sexAgeTv;
        this.view4 = view4;
        this.starView = starView;
    }
}
