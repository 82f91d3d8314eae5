/*
 * Holds the edit-complete tip dialog's action view, message view and title view as public fields,
 * with no data variables. Callers set text and clicks directly after a subclass passes the views
 * up in field order.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_dialog_edit_complete_tip layout. */
public abstract class MDialogEditCompleteTipBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeTextView actionView;
    public final com.jalriren.libx.widget.shape.ShapeTextView messageView;
    public final com.jalriren.libx.widget.XAppTitleView titleView;

    /**
     * actionView and messageView are both ShapeTextView, so swapping them compiles and silently
     * puts each field on the other view.
     */
    protected MDialogEditCompleteTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView actionView,
            com.jalriren.libx.widget.shape.ShapeTextView messageView,
            com.jalriren.libx.widget.XAppTitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.messageView = messageView;
        this.titleView = titleView;
    }
}
