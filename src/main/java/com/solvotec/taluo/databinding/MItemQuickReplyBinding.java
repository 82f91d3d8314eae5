/*
 * Holds the five views of an m_item_quick_reply row as final fields: three ShapeView fields, the
 * ShapeTextView contentView and the SwipeMenuView. MItemQuickReplyBindingImpl sets them once
 * through the protected constructor, and nothing in the binding changes them later.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_item_quick_reply layout. */
public abstract class MItemQuickReplyBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeView arrowIconView;
    public final com.jalriren.libx.widget.shape.ShapeTextView contentView;
    public final com.jalriren.libx.widget.shape.ShapeView deleteIconView;
    public final com.jalriren.libx.widget.shape.ShapeView leftIconView;
    public final com.solvotec.taluo.view.SwipeMenuView swipeMenuView;

    /**
     * Three parameters share the ShapeView type, so their order must match slots 1, 3 and 4 in the
     * Impl. Otherwise the wrong views end up in arrowIconView, deleteIconView and leftIconView.
     */
    protected MItemQuickReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeView arrowIconView,
            com.jalriren.libx.widget.shape.ShapeTextView contentView,
            com.jalriren.libx.widget.shape.ShapeView deleteIconView,
            com.jalriren.libx.widget.shape.ShapeView leftIconView,
            com.solvotec.taluo.view.SwipeMenuView swipeMenuView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIconView = arrowIconView;
        this.contentView = contentView;
        this.deleteIconView = deleteIconView;
        this.leftIconView = leftIconView;
        this.swipeMenuView = swipeMenuView;
    }
}
