/*
 * Gives each list row typed, final references to seven views: an avatar image, two texts, an
 * ImageView named closeArea, a SwipeMenuView and two action views. A subclass sets all seven once,
 * in its constructor.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** names as ArchivesCenterAdapter uses them */
public abstract class UItemArchivesCenterBinding extends ViewDataBinding {
    public final android.widget.ImageView avatarImage;
    public final android.widget.TextView nicknameText;
    public final android.widget.ImageView closeArea;
    public final android.widget.TextView relationText;
    public final com.solvotec.taluo.view.SwipeMenuView swipeMenuView;
    /**
     * editButton is a ShapeTextView and deleteButton a plain TextView; neither is a Button type.
     */
    public final com.jalriren.libx.widget.shape.ShapeTextView editButton;
    public final android.widget.TextView deleteButton;

    protected UItemArchivesCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView avatarImage,
            android.widget.TextView nicknameText,
            android.widget.ImageView closeArea,
            android.widget.TextView relationText,
            com.solvotec.taluo.view.SwipeMenuView swipeMenuView,
            com.jalriren.libx.widget.shape.ShapeTextView editButton,
            android.widget.TextView deleteButton) {
        // nicknameText, relationText and deleteButton are all TextView parameters, so the compiler
        // does not check their order.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nicknameText = nicknameText;
        this.closeArea = closeArea;
        this.relationText = relationText;
        this.swipeMenuView = swipeMenuView;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
    }
}
