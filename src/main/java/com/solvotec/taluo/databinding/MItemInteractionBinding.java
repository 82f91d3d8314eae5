/*
 * Gives direct access to the seven views of the m_item_interaction layout, one ShapeImageView and
 * six ShapeTextViews, through public final fields. The protected constructor forwards the binding
 * component, root and local field count to ViewDataBinding. It then stores each view reference
 * exactly as given, and MItemInteractionBindingImpl supplies those references.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_item_interaction layout. */
public abstract class MItemInteractionBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeImageView ivHead;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvConsultNum;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvFans;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvName;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvQuestionNum;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvTime;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvVisitNum;

    protected MItemInteractionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeImageView ivHead,
            com.jalriren.libx.widget.shape.ShapeTextView tvConsultNum,
            com.jalriren.libx.widget.shape.ShapeTextView tvFans,
            com.jalriren.libx.widget.shape.ShapeTextView tvName,
            com.jalriren.libx.widget.shape.ShapeTextView tvQuestionNum,
            com.jalriren.libx.widget.shape.ShapeTextView tvTime,
            com.jalriren.libx.widget.shape.ShapeTextView tvVisitNum) {
        // The references are stored without checks, so any field is null if the subclass passes
        // null for it.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.tvConsultNum = tvConsultNum;
        this.tvFans = tvFans;
        this.tvName = tvName;
        this.tvQuestionNum = tvQuestionNum;
        this.tvTime = tvTime;
        this.tvVisitNum = tvVisitNum;
    }
}
