package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_dialog_sign_share layout. */
public abstract class UDialogSignShareBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeView btnClose;
    public final com.jalriren.libx.widget.shape.ShapeImageView ivAvatar;
    public final com.jalriren.libx.widget.shape.ShapeImageView ivQrcode;
    public final com.jalriren.libx.widget.shape.ShapeView scrollView;
    public final androidx.recyclerview.widget.RecyclerView shareRecyclerView;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvArgot;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvFace;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvJi;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvSlogan;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvTitle;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvToday;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvYi;

    protected UDialogSignShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeView btnClose,
            com.jalriren.libx.widget.shape.ShapeImageView ivAvatar,
            com.jalriren.libx.widget.shape.ShapeImageView ivQrcode,
            com.jalriren.libx.widget.shape.ShapeView scrollView,
            androidx.recyclerview.widget.RecyclerView shareRecyclerView,
            com.jalriren.libx.widget.shape.ShapeTextView tvArgot,
            com.jalriren.libx.widget.shape.ShapeTextView tvFace,
            com.jalriren.libx.widget.shape.ShapeTextView tvJi,
            com.jalriren.libx.widget.shape.ShapeTextView tvSlogan,
            com.jalriren.libx.widget.shape.ShapeTextView tvTitle,
            com.jalriren.libx.widget.shape.ShapeTextView tvToday,
            com.jalriren.libx.widget.shape.ShapeTextView tvYi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.ivAvatar = ivAvatar;
        this.ivQrcode = ivQrcode;
        this.scrollView = scrollView;
        this.shareRecyclerView = shareRecyclerView;
        this.tvArgot = tvArgot;
        this.tvFace = tvFace;
        this.tvJi = tvJi;
        this.tvSlogan = tvSlogan;
        this.tvTitle = tvTitle;
        this.tvToday = tvToday;
        this.tvYi = tvYi;
    }
}
