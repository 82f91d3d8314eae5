package com.solvotec.taluo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalriren.libx.widget.shape.ShapeEditText;
import com.solvotec.taluo.widget.XAppTitleBar;

/**
 * Holds the save and delete buttons, the content editor, its count text and the title bar. Fields
 * are final and set once in the constructor.
 */
public abstract class MActivityQuickReplyEditBinding extends ViewDataBinding {

    public final com.jalriren.libx.widget.shape.ShapeTextView saveButton;

    public final ShapeEditText contentEdit;

    public final TextView countText;

    public final com.jalriren.libx.widget.shape.ShapeTextView deleteButton;

    public final XAppTitleBar titleBar;

    protected MActivityQuickReplyEditBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalriren.libx.widget.shape.ShapeTextView saveButton, ShapeEditText contentEdit, TextView countText, com.jalriren.libx.widget.shape.ShapeTextView deleteButton, XAppTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.contentEdit = contentEdit;
        this.countText = countText;
        this.deleteButton = deleteButton;
        this.titleBar = titleBar;
    }

}
