/*
 * Holds typed, final references to the seventeen views of an m_item_my_eval row, so callers reach
 * them as fields instead of looking each one up. MItemMyEvalBindingImpl finds every view by id and
 * passes it to the protected constructor in one fixed argument order. The base ViewDataBinding
 * keeps the root view and the binding component. Nothing here binds data, so callers fill these
 * views themselves.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_item_my_eval layout. */
public abstract class MItemMyEvalBinding extends ViewDataBinding {
    /**
     * All fields are final and assigned once in the constructor, so a binding refers to one fixed
     * set of views for its whole life.
     */
    public final com.jalriren.libx.widget.shape.ShapeImageView avatarView;
    public final com.jalriren.libx.widget.shape.ShapeTextView contentText;
    public final com.jalriren.libx.widget.shape.ShapeTextView dateText;
    public final com.jalriren.libx.widget.shape.ShapeTextView foldTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView footerText;
    public final com.jalriren.libx.widget.shape.ShapeTextView nameText;
    public final com.jalriren.libx.widget.shape.ShapeTextView priceText;
    public final com.solvotec.taluo.view.myview.StarView ratingView;
    public final com.jalriren.libx.widget.shape.ShapeTextView recommendTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView replyText;
    public final com.jalriren.libx.widget.shape.ShapeTextView replyTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView sexAgeTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView tagOneView;
    public final com.jalriren.libx.widget.shape.ShapeTextView tagThreeView;
    public final com.jalriren.libx.widget.shape.ShapeTextView tagTwoView;
    public final android.widget.ImageView thumbView;
    public final com.jalriren.libx.widget.shape.ShapeTextView timeText;

    /**
     * The argument order must match the order in which MItemMyEvalBindingImpl casts its bindings
     * slots 1 to 17. Swapping two parameters of the same type, such as two of the many
     * ShapeTextView arguments, still compiles but wires the wrong view to the field.
     */
    protected MItemMyEvalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeImageView avatarView,
            com.jalriren.libx.widget.shape.ShapeTextView contentText,
            com.jalriren.libx.widget.shape.ShapeTextView dateText,
            com.jalriren.libx.widget.shape.ShapeTextView foldTv,
            com.jalriren.libx.widget.shape.ShapeTextView footerText,
            com.jalriren.libx.widget.shape.ShapeTextView nameText,
            com.jalriren.libx.widget.shape.ShapeTextView priceText,
            com.solvotec.taluo.view.myview.StarView ratingView,
            com.jalriren.libx.widget.shape.ShapeTextView recommendTv,
            com.jalriren.libx.widget.shape.ShapeTextView replyText,
            com.jalriren.libx.widget.shape.ShapeTextView replyTv,
            com.jalriren.libx.widget.shape.ShapeTextView sexAgeTv,
            com.jalriren.libx.widget.shape.ShapeTextView tagOneView,
            com.jalriren.libx.widget.shape.ShapeTextView tagThreeView,
            com.jalriren.libx.widget.shape.ShapeTextView tagTwoView,
            android.widget.ImageView thumbView,
            com.jalriren.libx.widget.shape.ShapeTextView timeText) {
        // The base class needs the root and the local field count before the fields are set. The
        // Impl passes 0 here because it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.contentText = contentText;
        this.dateText = dateText;
        this.foldTv = foldTv;
        this.footerText = footerText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.ratingView = ratingView;
        this.recommendTv = recommendTv;
        this.replyText = replyText;
        this.replyTv = replyTv;
        this.sexAgeTv = sexAgeTv;
        this.tagOneView = tagOneView;
        this.tagThreeView = tagThreeView;
        this.tagTwoView = tagTwoView;
        this.thumbView = thumbView;
        this.timeText = timeText;
    }
}
