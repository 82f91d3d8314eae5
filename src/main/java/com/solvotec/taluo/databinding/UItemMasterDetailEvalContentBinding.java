/*
 * Holds the seven views of one evaluation on the master's profile, stored once by the protected
 * constructor after ViewDataBinding takes the root; callers fill avatar, stars, text, tags and
 * source through these fields.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of one evaluation on the master's profile. */
public abstract class UItemMasterDetailEvalContentBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeImageView avatar;
    public final android.widget.TextView nickname;
    /**
     * It is typed as the app's StarView, so its own methods are reachable without a cast.
     */
    public final com.solvotec.taluo.view.myview.StarView starView;
    public final android.widget.TextView content;
    public final com.jalriren.libx.widget.shape.ShapeTextView tag1;
    public final com.jalriren.libx.widget.shape.ShapeTextView tag2;
    public final android.widget.TextView source;

    /**
     * tag1 and tag2 are adjacent ShapeTextView parameters, so passing them swapped compiles and
     * puts each tag in the other's spot.
     */
    protected UItemMasterDetailEvalContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeImageView avatar,
            android.widget.TextView nickname,
            com.solvotec.taluo.view.myview.StarView starView,
            android.widget.TextView content,
            com.jalriren.libx.widget.shape.ShapeTextView tag1,
            com.jalriren.libx.widget.shape.ShapeTextView tag2,
            android.widget.TextView source) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nickname = nickname;
        this.starView = starView;
        this.content = content;
        this.tag1 = tag1;
        this.tag2 = tag2;
        this.source = source;
    }
}
