/*
 * Holds the two views of the text tips popup, a shape view and a shape text view, as final fields
 * that a subclass fills through this constructor; the local field count is passed to
 * ViewDataBinding unchanged.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_popup_text_tips layout. */
public abstract class UPopupTextTipsBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeView bind;
    public final com.jalriren.libx.widget.shape.ShapeTextView tipsText;

    protected UPopupTextTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeView bind,
            com.jalriren.libx.widget.shape.ShapeTextView tipsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bind = bind;
        this.tipsText = tipsText;
    }
}
