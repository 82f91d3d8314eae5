package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the dialog_free_question layout. */
public abstract class DialogFreeQuestionBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeImageView questionImage;

    protected DialogFreeQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeImageView questionImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionImage = questionImage;
    }
}
