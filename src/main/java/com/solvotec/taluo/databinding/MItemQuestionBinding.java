/*
 * Gathers the twelve views of an m_item_question row as public final references: a mix of plain
 * ImageView and TextView fields plus two ShapeTextView fields. MItemQuestionBindingImpl looks them
 * up and supplies them once through the protected constructor, so each binding keeps the same
 * views for its lifetime. Callers set all content themselves, since no expression fills these
 * views.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of one question row in the master's question list. */
public abstract class MItemQuestionBinding extends ViewDataBinding {
    public final android.widget.ImageView avatarIv;
    public final android.widget.TextView nicknameTv;
    public final android.widget.TextView sexAgeTv;
    public final android.widget.ImageView starView;
    public final android.widget.ImageView firstOrderTag;
    public final android.widget.ImageView typeOneTag;
    public final android.widget.ImageView typeTwoTag;
    public final android.widget.TextView titleTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView sourceTv;
    public final android.widget.TextView moneyTv;
    public final android.widget.TextView releaseTimeTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView actionTv;

    /**
     * The parameter order is fixed by the casts in MItemQuestionBindingImpl, slots 1 to 12.
     * Several neighbouring parameters share a type, such as firstOrderTag, typeOneTag and
     * typeTwoTag, so a reordering would compile and silently swap views.
     */
    protected MItemQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView avatarIv,
            android.widget.TextView nicknameTv,
            android.widget.TextView sexAgeTv,
            android.widget.ImageView starView,
            android.widget.ImageView firstOrderTag,
            android.widget.ImageView typeOneTag,
            android.widget.ImageView typeTwoTag,
            android.widget.TextView titleTv,
            com.jalriren.libx.widget.shape.ShapeTextView sourceTv,
            android.widget.TextView moneyTv,
            android.widget.TextView releaseTimeTv,
            com.jalriren.libx.widget.shape.ShapeTextView actionTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIv = avatarIv;
        this.nicknameTv = nicknameTv;
        this.sexAgeTv = sexAgeTv;
        this.starView = starView;
        this.firstOrderTag = firstOrderTag;
        this.typeOneTag = typeOneTag;
        this.typeTwoTag = typeTwoTag;
        this.titleTv = titleTv;
        this.sourceTv = sourceTv;
        this.moneyTv = moneyTv;
        this.releaseTimeTv = releaseTimeTv;
        this.actionTv = actionTv;
    }
}
