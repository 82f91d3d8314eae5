package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_item_sign_day layout. */
public abstract class UItemSignDayBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeView dayBadge;
    public final com.jalriren.libx.widget.shape.ShapeTextView dayDescription;
    public final com.jalriren.libx.widget.shape.ShapeImageView dayIcon;
    public final com.jalriren.libx.widget.shape.ShapeImageView dayMark;
    public final com.jalriren.libx.widget.shape.ShapeTextView dayNumber;
    public final com.jalriren.libx.widget.shape.ShapeTextView dayStatus;
    public final com.jalriren.libx.widget.shape.ShapeTextView dayTag;
    public final com.jalriren.libx.widget.shape.ShapeTextView dayTitle;
    public final android.widget.FrameLayout defaultParentLayout;
    public final android.widget.FrameLayout signParentLayout;

    protected UItemSignDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeView dayBadge,
            com.jalriren.libx.widget.shape.ShapeTextView dayDescription,
            com.jalriren.libx.widget.shape.ShapeImageView dayIcon,
            com.jalriren.libx.widget.shape.ShapeImageView dayMark,
            com.jalriren.libx.widget.shape.ShapeTextView dayNumber,
            com.jalriren.libx.widget.shape.ShapeTextView dayStatus,
            com.jalriren.libx.widget.shape.ShapeTextView dayTag,
            com.jalriren.libx.widget.shape.ShapeTextView dayTitle,
            android.widget.FrameLayout defaultParentLayout,
            android.widget.FrameLayout signParentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayBadge = dayBadge;
        this.dayDescription = dayDescription;
        this.dayIcon = dayIcon;
        this.dayMark = dayMark;
        this.dayNumber = dayNumber;
        this.dayStatus = dayStatus;
        this.dayTag = dayTag;
        this.dayTitle = dayTitle;
        this.defaultParentLayout = defaultParentLayout;
        this.signParentLayout = signParentLayout;
    }
}
