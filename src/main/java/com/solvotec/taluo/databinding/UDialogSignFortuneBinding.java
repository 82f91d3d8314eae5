/*
 * Exposes the twelve views of the daily fortune card as public final fields, so dialog code sets
 * their texts, images and listeners directly. The subclass finds each view by id and passes it
 * through the protected constructor, which assigns it once. No binding expression writes to these
 * views.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** SignFortuneDialog: the day's fortune card (avatar, nickname, card texts) and its consult button. */
public abstract class UDialogSignFortuneBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeImageView ivAvatar;
    public final android.widget.TextView tvNickname;
    /**
     * The fields from tvToday to tvConsultNum are plain TextViews. The subclass casts each slot to
     * this type, so a layout view of another class fails at construction.
     */
    public final android.widget.TextView tvToday;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvFace;
    public final android.widget.TextView tvYi;
    public final android.widget.TextView tvJi;
    public final android.widget.TextView tvSlogan;
    public final android.widget.TextView tvArgot;
    public final android.widget.TextView tvConsultNum;
    public final com.jalriren.libx.widget.shape.ShapeTextView btnConsult;
    public final com.jalriren.libx.widget.shape.ShapeTextView btnClose;

    /**
     * Parameters follow the subclass's id slots 1 to 12 in order and are stored unchanged.
     */
    protected UDialogSignFortuneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeImageView ivAvatar,
            android.widget.TextView tvNickname,
            android.widget.TextView tvToday,
            android.widget.TextView tvTitle,
            android.widget.TextView tvFace,
            android.widget.TextView tvYi,
            android.widget.TextView tvJi,
            android.widget.TextView tvSlogan,
            android.widget.TextView tvArgot,
            android.widget.TextView tvConsultNum,
            com.jalriren.libx.widget.shape.ShapeTextView btnConsult,
            com.jalriren.libx.widget.shape.ShapeTextView btnClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvNickname = tvNickname;
        this.tvToday = tvToday;
        this.tvTitle = tvTitle;
        this.tvFace = tvFace;
        this.tvYi = tvYi;
        this.tvJi = tvJi;
        this.tvSlogan = tvSlogan;
        this.tvArgot = tvArgot;
        this.tvConsultNum = tvConsultNum;
        this.btnConsult = btnConsult;
        this.btnClose = btnClose;
    }
}
