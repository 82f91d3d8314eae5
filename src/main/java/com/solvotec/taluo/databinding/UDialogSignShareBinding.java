/*
 * Exposes the share card's views, its share-target list and close button as public final fields.
 * The protected constructor assigns them once from views the subclass finds by id. Dialog code
 * fills the card texts and images and supplies the list's content; nothing in the binding writes
 * to them.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** SignShareDialog: the card drawn into the share image (scrollView and its content), the share targets and a close button. */
public abstract class UDialogSignShareBinding extends ViewDataBinding {
    public final androidx.core.widget.NestedScrollView scrollView;
    public final com.jalriren.libx.widget.shape.ShapeImageView ivAvatar;
    public final android.widget.TextView tvToday;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvFace;
    public final android.widget.TextView tvYi;
    public final android.widget.TextView tvJi;
    public final android.widget.TextView tvSlogan;
    public final android.widget.TextView tvArgot;
    public final com.jalriren.libx.widget.shape.ShapeImageView ivQrcode;
    /**
     * The binding sets no adapter or layout manager on this list; until other code sets both, the
     * RecyclerView shows no items.
     */
    public final androidx.recyclerview.widget.RecyclerView shareRecyclerView;
    public final com.jalriren.libx.widget.shape.ShapeTextView btnClose;

    /**
     * Twelve views arrive in the order of the subclass's slots 1 to 12, scrollView first, and each
     * is stored unchanged.
     */
    protected UDialogSignShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.core.widget.NestedScrollView scrollView,
            com.jalriren.libx.widget.shape.ShapeImageView ivAvatar,
            android.widget.TextView tvToday,
            android.widget.TextView tvTitle,
            android.widget.TextView tvFace,
            android.widget.TextView tvYi,
            android.widget.TextView tvJi,
            android.widget.TextView tvSlogan,
            android.widget.TextView tvArgot,
            com.jalriren.libx.widget.shape.ShapeImageView ivQrcode,
            androidx.recyclerview.widget.RecyclerView shareRecyclerView,
            com.jalriren.libx.widget.shape.ShapeTextView btnClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.ivAvatar = ivAvatar;
        this.tvToday = tvToday;
        this.tvTitle = tvTitle;
        this.tvFace = tvFace;
        this.tvYi = tvYi;
        this.tvJi = tvJi;
        this.tvSlogan = tvSlogan;
        this.tvArgot = tvArgot;
        this.ivQrcode = ivQrcode;
        this.shareRecyclerView = shareRecyclerView;
        this.btnClose = btnClose;
    }
}
