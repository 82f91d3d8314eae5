/*
 * Holds two image views and three shaped text buttons of a question-to-master dialog layout, all
 * set once by the subclass constructor.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the sheet that offers another user to ask the same master or chat with them. */
public abstract class UDialogMeTooQuestionToMasterBinding extends ViewDataBinding {
    /**
     * The field names differ from the ids they are found by (me_too_avatar, me_too_picture and so
     * on); the subclass id map links the two.
     */
    public final android.widget.ImageView avatarIv;
    public final android.widget.ImageView pictureIv;
    public final com.jalriren.libx.widget.shape.ShapeTextView askBtn;
    public final com.jalriren.libx.widget.shape.ShapeTextView chatBtn;
    public final com.jalriren.libx.widget.shape.ShapeTextView cancelBtn;

    /**
     * The argument order avatar, picture, ask, chat, cancel is the slot order 1 to 5.
     */
    protected UDialogMeTooQuestionToMasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView avatarIv,
            android.widget.ImageView pictureIv,
            com.jalriren.libx.widget.shape.ShapeTextView askBtn,
            com.jalriren.libx.widget.shape.ShapeTextView chatBtn,
            com.jalriren.libx.widget.shape.ShapeTextView cancelBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIv = avatarIv;
        this.pictureIv = pictureIv;
        this.askBtn = askBtn;
        this.chatBtn = chatBtn;
        this.cancelBtn = cancelBtn;
    }
}
