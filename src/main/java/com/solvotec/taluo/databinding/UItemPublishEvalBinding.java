/*
 * Holds the image and title views of the publish evaluation item; a subclass passes them in and
 * each is set once.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_item_publish_eval layout. */
public abstract class UItemPublishEvalBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeImageView evalImage;
    public final com.jalriren.libx.widget.shape.ShapeTextView titleTv;

    /**
     * Image first, then title; the two types differ, so a swap fails to compile.
     */
    protected UItemPublishEvalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeImageView evalImage,
            com.jalriren.libx.widget.shape.ShapeTextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.evalImage = evalImage;
        this.titleTv = titleTv;
    }
}
