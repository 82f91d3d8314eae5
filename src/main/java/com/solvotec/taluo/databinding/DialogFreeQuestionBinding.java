/*
 * Holds the close and question ShapeImageView views as public final fields. They are set once from
 * the array that DialogFreeQuestionBindingImpl maps.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the free-question pop-up: its image (opens the ask screen) and the close icon. */
public abstract class DialogFreeQuestionBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeImageView closeImage;
    public final com.jalriren.libx.widget.shape.ShapeImageView questionImage;

    /**
     * The Impl passes slot 1 as closeImage and slot 2 as questionImage, so the parameter order
     * must stay in step.
     */
    protected DialogFreeQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeImageView closeImage,
            com.jalriren.libx.widget.shape.ShapeImageView questionImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.questionImage = questionImage;
    }
}
