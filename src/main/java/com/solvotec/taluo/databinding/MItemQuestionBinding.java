package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_item_question layout. */
public abstract class MItemQuestionBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeTextView actionTv;
    public final com.jalriren.libx.widget.shape.ShapeImageView avatarIv;
    public final com.jalriren.libx.widget.shape.ShapeView firstOrderTag;
    public final com.jalriren.libx.widget.shape.ShapeTextView moneyTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView nicknameTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView releaseTimeTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView sexAgeTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView sourceTv;
    public final com.jalriren.libx.widget.shape.ShapeView starView;
    public final com.jalriren.libx.widget.shape.ShapeTextView titleTv;
    public final com.jalriren.libx.widget.shape.ShapeView typeOneTag;
    public final com.jalriren.libx.widget.shape.ShapeView typeTwoTag;

    protected MItemQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView actionTv,
            com.jalriren.libx.widget.shape.ShapeImageView avatarIv,
            com.jalriren.libx.widget.shape.ShapeView firstOrderTag,
            com.jalriren.libx.widget.shape.ShapeTextView moneyTv,
            com.jalriren.libx.widget.shape.ShapeTextView nicknameTv,
            com.jalriren.libx.widget.shape.ShapeTextView releaseTimeTv,
            com.jalriren.libx.widget.shape.ShapeTextView sexAgeTv,
            com.jalriren.libx.widget.shape.ShapeTextView sourceTv,
            com.jalriren.libx.widget.shape.ShapeView starView,
            com.jalriren.libx.widget.shape.ShapeTextView titleTv,
            com.jalriren.libx.widget.shape.ShapeView typeOneTag,
            com.jalriren.libx.widget.shape.ShapeView typeTwoTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionTv = actionTv;
        this.avatarIv = avatarIv;
        this.firstOrderTag = firstOrderTag;
        this.moneyTv = moneyTv;
        this.nicknameTv = nicknameTv;
        this.releaseTimeTv = releaseTimeTv;
        this.sexAgeTv = sexAgeTv;
        this.sourceTv = sourceTv;
        this.starView = starView;
        this.titleTv = titleTv;
        this.typeOneTag = typeOneTag;
        this.typeTwoTag = typeTwoTag;
    }
}
