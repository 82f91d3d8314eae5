/*
 * Holds the five views of the go-consult sheet as public final fields, so dialog code reaches them
 * without lookups. A subclass finds the views and hands them to the protected constructor, which
 * stores each one once; the fields never change afterwards.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the sheet that takes the asker from a voice answer to a consultation with that master. */
public abstract class UDialogQuestionGoConsultBinding extends ViewDataBinding {
    public final android.widget.ImageView closeBtn;
    public final android.widget.ImageView avatarIv;
    public final android.widget.ImageView pictureIv;
    public final com.jalriren.libx.widget.shape.ShapeTextView consultBtn;
    public final com.jalriren.libx.widget.shape.ShapeTextView cancelBtn;

    /**
     * Takes each view already found in the inflated layout, in the order the subclass casts them,
     * and passes the field count on to ViewDataBinding unchanged.
     */
    protected UDialogQuestionGoConsultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView closeBtn,
            android.widget.ImageView avatarIv,
            android.widget.ImageView pictureIv,
            com.jalriren.libx.widget.shape.ShapeTextView consultBtn,
            com.jalriren.libx.widget.shape.ShapeTextView cancelBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.avatarIv = avatarIv;
        this.pictureIv = pictureIv;
        this.consultBtn = consultBtn;
        this.cancelBtn = cancelBtn;
    }
}
