package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_fragment_master_chat layout. */
public abstract class MFragmentMasterChatBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeTextView actionButton;
    public final com.jalriren.libx.widget.shape.ShapeImageView actionImage;
    public final com.jalriren.libx.widget.shape.ShapeImageView avatarImage;
    public final com.jalriren.libx.widget.shape.ShapeTextView firstLabel;
    public final com.jalriren.libx.widget.shape.ShapeImageView leadingImage;
    public final com.solvotec.taluo.widget.LoadView loadView;
    public final android.widget.LinearLayout secondContainer;
    public final com.jalriren.libx.widget.shape.ShapeTextView secondLabel;

    protected MFragmentMasterChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView actionButton,
            com.jalriren.libx.widget.shape.ShapeImageView actionImage,
            com.jalriren.libx.widget.shape.ShapeImageView avatarImage,
            com.jalriren.libx.widget.shape.ShapeTextView firstLabel,
            com.jalriren.libx.widget.shape.ShapeImageView leadingImage,
            com.solvotec.taluo.widget.LoadView loadView,
            android.widget.LinearLayout secondContainer,
            com.jalriren.libx.widget.shape.ShapeTextView secondLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.actionImage = actionImage;
        this.avatarImage = avatarImage;
        this.firstLabel = firstLabel;
        this.leadingImage = leadingImage;
        this.loadView = loadView;
        this.secondContainer = secondContainer;
        this.secondLabel = secondLabel;
    }
}
