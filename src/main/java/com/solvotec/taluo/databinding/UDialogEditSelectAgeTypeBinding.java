/*
 * Holds the views of an age-type selection dialog as public final fields, set once from the
 * subclass constructor and never reassigned. The views form two parallel groups, one prefixed age
 * and one prefixed years. Each group has a check box, a layout, a select button, a selected
 * marker, an image and a text, and a single close button belongs to neither group.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_dialog_edit_select_age_type layout. */
public abstract class UDialogEditSelectAgeTypeBinding extends ViewDataBinding {
    /**
     * The six fields from here to ageTv mirror the six years fields below, one for one by role.
     */
    public final android.widget.CheckBox ageCheckBox;
    public final com.jalriren.libx.widget.shape.ShapeLinearLayout ageLayout;
    public final com.jalriren.libx.widget.shape.ShapeTextView ageSelectBtn;
    public final com.jalriren.libx.widget.shape.ShapeView ageSelectedView;
    public final com.jalriren.libx.widget.shape.ShapeImageView ageSexIv;
    public final com.jalriren.libx.widget.shape.ShapeTextView ageTv;
    /**
     * The only view outside the age and years groups.
     */
    public final com.jalriren.libx.widget.shape.ShapeTextView closeBtn;
    public final android.widget.CheckBox yearsCheckBox;
    public final com.jalriren.libx.widget.shape.ShapeLinearLayout yearsLayout;
    public final com.jalriren.libx.widget.shape.ShapeTextView yearsSelectBtn;
    public final com.jalriren.libx.widget.shape.ShapeView yearsSelectedView;
    public final com.jalriren.libx.widget.shape.ShapeImageView yearsSexIv;
    public final com.jalriren.libx.widget.shape.ShapeTextView yearsTv;

    /**
     * Parameter order must match the slot order used by the subclass casts. Swapping two arguments
     * of the same type, such as two ShapeTextViews, would still compile but wire the wrong view
     * into a field.
     */
    protected UDialogEditSelectAgeTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.CheckBox ageCheckBox,
            com.jalriren.libx.widget.shape.ShapeLinearLayout ageLayout,
            com.jalriren.libx.widget.shape.ShapeTextView ageSelectBtn,
            com.jalriren.libx.widget.shape.ShapeView ageSelectedView,
            com.jalriren.libx.widget.shape.ShapeImageView ageSexIv,
            com.jalriren.libx.widget.shape.ShapeTextView ageTv,
            com.jalriren.libx.widget.shape.ShapeTextView closeBtn,
            android.widget.CheckBox yearsCheckBox,
            com.jalriren.libx.widget.shape.ShapeLinearLayout yearsLayout,
            com.jalriren.libx.widget.shape.ShapeTextView yearsSelectBtn,
            com.jalriren.libx.widget.shape.ShapeView yearsSelectedView,
            com.jalriren.libx.widget.shape.ShapeImageView yearsSexIv,
            com.jalriren.libx.widget.shape.ShapeTextView yearsTv) {
        // The local field count is passed through unchanged; the subclass passes 0 because it
        // observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ageCheckBox = ageCheckBox;
        this.ageLayout = ageLayout;
        this.ageSelectBtn = ageSelectBtn;
        this.ageSelectedView = ageSelectedView;
        this.ageSexIv = ageSexIv;
        this.ageTv = ageTv;
        this.closeBtn = closeBtn;
        this.yearsCheckBox = yearsCheckBox;
        this.yearsLayout = yearsLayout;
        this.yearsSelectBtn = yearsSelectBtn;
        this.yearsSelectedView = yearsSelectedView;
        this.yearsSexIv = yearsSexIv;
        this.yearsTv = yearsTv;
    }
}
