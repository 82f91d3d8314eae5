/*
 * Declares the quick reply editing screen's binding. It exposes the submit and delete buttons, the
 * input field, the count text and the title bar as public final fields, set once from constructor
 * arguments supplied by the implementing subclass.
 */
package com.solvotec.taluo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalriren.libx.widget.shape.ShapeEditText;
import com.solvotec.taluo.widget.XAppTitleBar;

public abstract class MActivityQuickReplyEditBinding extends ViewDataBinding {

    public final com.jalriren.libx.widget.shape.ShapeTextView submitBtn;

    public final ShapeEditText inputEt;

    public final TextView countTv;

    public final com.jalriren.libx.widget.shape.ShapeTextView deleteButton;

    public final XAppTitleBar titleBar;

    /**
     * The argument order must match the subclass's casts from its bindings array; each view is
     * stored as passed.
     */
    protected MActivityQuickReplyEditBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalriren.libx.widget.shape.ShapeTextView submitBtn, ShapeEditText inputEt, TextView countTv, com.jalriren.libx.widget.shape.ShapeTextView deleteButton, XAppTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitBtn = submitBtn;
        this.inputEt = inputEt;
        this.countTv = countTv;
        this.deleteButton = deleteButton;
        this.titleBar = titleBar;
    }

}
