/*
 * Keeps final references to the chat layout's views. These are a leading image, an avatar image,
 * an action image and an action button, and two labels, the second inside its own LinearLayout. It
 * also holds a FrameLayout container and a LoadView. The subclass supplies them once, in
 * constructor order, and they do not change afterwards.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_fragment_master_chat layout. */
public abstract class MFragmentMasterChatBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeImageView leadingImage;
    public final android.widget.TextView secondLabel;
    public final com.jalriren.libx.widget.shape.ShapeTextView actionButton;
    public final com.jalriren.libx.widget.shape.ShapeTextView firstLabel;
    public final com.jalriren.libx.widget.shape.ShapeImageView avatarImage;
    public final com.jalriren.libx.widget.shape.ShapeImageView actionImage;
    public final android.widget.LinearLayout secondContainer;
    public final android.widget.FrameLayout container;
    /**
     * LoadView comes from the app's own widget package, so its behaviour is defined outside this
     * binding.
     */
    public final com.solvotec.taluo.widget.LoadView loadView;

    protected MFragmentMasterChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeImageView leadingImage,
            android.widget.TextView secondLabel,
            com.jalriren.libx.widget.shape.ShapeTextView actionButton,
            com.jalriren.libx.widget.shape.ShapeTextView firstLabel,
            com.jalriren.libx.widget.shape.ShapeImageView avatarImage,
            com.jalriren.libx.widget.shape.ShapeImageView actionImage,
            android.widget.LinearLayout secondContainer,
            android.widget.FrameLayout container,
            com.solvotec.taluo.widget.LoadView loadView) {
        // Passes the count of observable fields up to ViewDataBinding; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.leadingImage = leadingImage;
        this.secondLabel = secondLabel;
        this.actionButton = actionButton;
        this.firstLabel = firstLabel;
        this.avatarImage = avatarImage;
        this.actionImage = actionImage;
        this.secondContainer = secondContainer;
        this.container = container;
        this.loadView = loadView;
    }
}
