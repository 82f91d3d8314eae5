/*
 * Holds the nine views of the black-list layout as public final fields, so screen code reaches
 * each one typed and without a lookup. A subclass finds the views and casts each one to its
 * declared widget type. It then calls the protected constructor, which hands the root and the
 * observed-field count to ViewDataBinding before storing the views.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_activity_black_list layout. */
public abstract class MActivityBlackListBinding extends ViewDataBinding {
    /**
     * Each field holds whatever the subclass passed and is set once. A view the subclass could not
     * find therefore leaves its field null.
     */
    public final com.jalriren.libx.widget.shape.ShapeTextView actionButton;
    public final com.jalriren.libx.widget.shape.ShapeTextView ageTv;
    public final com.jalriren.libx.widget.shape.ShapeImageView avatarImage;
    public final com.solvotec.taluo.widget.LoadView loadView;
    public final com.jalriren.libx.widget.shape.ShapeTextView nameText;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.jalriren.libx.widget.shape.ShapeImageView sexIv;
    public final com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout;
    public final com.jalriren.libx.widget.shape.ShapeTextView statusText;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track, and the subclass
     * shown passes 0.
     */
    protected MActivityBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView actionButton,
            com.jalriren.libx.widget.shape.ShapeTextView ageTv,
            com.jalriren.libx.widget.shape.ShapeImageView avatarImage,
            com.solvotec.taluo.widget.LoadView loadView,
            com.jalriren.libx.widget.shape.ShapeTextView nameText,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.jalriren.libx.widget.shape.ShapeImageView sexIv,
            com.solvotec.taluo.widget.smart.XSmartRefreshLayout smartLayout,
            com.jalriren.libx.widget.shape.ShapeTextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.ageTv = ageTv;
        this.avatarImage = avatarImage;
        this.loadView = loadView;
        this.nameText = nameText;
        this.recyclerView = recyclerView;
        this.sexIv = sexIv;
        this.smartLayout = smartLayout;
        this.statusText = statusText;
    }
}
