/*
 * Holds final references to the four views of one category tab: a selected background, an image, a
 * label and an indicator. The subclass hands them over in slot order, and the caller switches
 * between the image and text forms and the selected state by working on these fields.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** A category tab of the consult tab: an image tab or a text tab, with its selected background and indicator. */
public abstract class UItemConsultTabBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeView selectedView;
    public final android.widget.ImageView imageView;
    public final android.widget.TextView labelView;
    public final com.jalriren.libx.widget.shape.ShapeView indicatorView;

    /**
     * The four arguments map to slots 1 to 4 in the subclass. selectedView and indicatorView share
     * a type, so swapping them would compile.
     */
    protected UItemConsultTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeView selectedView,
            android.widget.ImageView imageView,
            android.widget.TextView labelView,
            com.jalriren.libx.widget.shape.ShapeView indicatorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectedView = selectedView;
        this.imageView = imageView;
        this.labelView = labelView;
        this.indicatorView = indicatorView;
    }
}
