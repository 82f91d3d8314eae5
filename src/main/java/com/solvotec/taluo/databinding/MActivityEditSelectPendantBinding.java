package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_activity_edit_select_pendant layout. */
public abstract class MActivityEditSelectPendantBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeImageView avatarView;
    public final com.jalriren.libx.widget.shape.ShapeTextView confirmButton;
    public final com.jalriren.libx.widget.shape.ShapeView headView;
    public final com.jalriren.libx.widget.shape.ShapeImageView pendantIcon;
    public final com.jalriren.libx.widget.shape.ShapeImageView pendantImage;
    public final com.jalriren.libx.widget.shape.ShapeTextView pendantName;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.jalriren.libx.widget.shape.ShapeTextView rootLayout;
    public final com.jalriren.libx.widget.shape.ShapeImageView selectIcon;
    public final com.jalriren.libx.widget.shape.ShapeTextView titleText;

    protected MActivityEditSelectPendantBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeImageView avatarView,
            com.jalriren.libx.widget.shape.ShapeTextView confirmButton,
            com.jalriren.libx.widget.shape.ShapeView headView,
            com.jalriren.libx.widget.shape.ShapeImageView pendantIcon,
            com.jalriren.libx.widget.shape.ShapeImageView pendantImage,
            com.jalriren.libx.widget.shape.ShapeTextView pendantName,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.jalriren.libx.widget.shape.ShapeTextView rootLayout,
            com.jalriren.libx.widget.shape.ShapeImageView selectIcon,
            com.jalriren.libx.widget.shape.ShapeTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.confirmButton = confirmButton;
        this.headView = headView;
        this.pendantIcon = pendantIcon;
        this.pendantImage = pendantImage;
        this.pendantName = pendantName;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.selectIcon = selectIcon;
        this.titleText = titleText;
    }
}
