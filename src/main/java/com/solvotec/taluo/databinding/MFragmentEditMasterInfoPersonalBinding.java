/*
 * Holds typed references to the views of the personal-info editing layout. These are the name and
 * intro inputs with an intro count label, the avatar and background images, and the birthday, age,
 * area and star labels. They also include two sex options, each with a check view and a label,
 * plus a back button and a loading view. A concrete subclass finds these views and passes them in
 * once. The fields are final, so they never change for the life of the binding, and callers read
 * and update the views through them directly.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_fragment_edit_master_info_personal layout. */
public abstract class MFragmentEditMasterInfoPersonalBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeTextView ageShowTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView areaTv;
    public final com.jalriren.libx.widget.shape.ShapeImageView avatarIv;
    public final android.widget.FrameLayout avatarLayout;
    public final com.jalriren.libx.widget.shape.ShapeTextView backBtn;
    public final com.jalriren.libx.widget.shape.ShapeImageView backgroundIv;
    public final com.jalriren.libx.widget.shape.ShapeTextView birthdayTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView introCountTv;
    public final com.jalriren.libx.widget.shape.ShapeEditText introEt;
    /**
     * A plain shape view rather than a progress widget, so any loading state has to be shown by
     * code changing this view.
     */
    public final com.jalriren.libx.widget.shape.ShapeView loadingView;
    public final com.jalriren.libx.widget.shape.ShapeEditText nameInputEt;
    /**
     * The two check views are plain shape views, not checkable widgets, so whether an option looks
     * selected depends on how code styles them.
     */
    public final com.jalriren.libx.widget.shape.ShapeView sexManCheck;
    public final com.jalriren.libx.widget.shape.ShapeTextView sexManTv;
    public final com.jalriren.libx.widget.shape.ShapeView sexWomanCheck;
    public final com.jalriren.libx.widget.shape.ShapeTextView sexWomanTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView starTv;

    protected MFragmentEditMasterInfoPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView ageShowTv,
            com.jalriren.libx.widget.shape.ShapeTextView areaTv,
            com.jalriren.libx.widget.shape.ShapeImageView avatarIv,
            android.widget.FrameLayout avatarLayout,
            com.jalriren.libx.widget.shape.ShapeTextView backBtn,
            com.jalriren.libx.widget.shape.ShapeImageView backgroundIv,
            com.jalriren.libx.widget.shape.ShapeTextView birthdayTv,
            com.jalriren.libx.widget.shape.ShapeTextView introCountTv,
            com.jalriren.libx.widget.shape.ShapeEditText introEt,
            com.jalriren.libx.widget.shape.ShapeView loadingView,
            com.jalriren.libx.widget.shape.ShapeEditText nameInputEt,
            com.jalriren.libx.widget.shape.ShapeView sexManCheck,
            com.jalriren.libx.widget.shape.ShapeTextView sexManTv,
            com.jalriren.libx.widget.shape.ShapeView sexWomanCheck,
            com.jalriren.libx.widget.shape.ShapeTextView sexWomanTv,
            com.jalriren.libx.widget.shape.ShapeTextView starTv) {
        // _localFieldCount tells ViewDataBinding how many observable fields to watch; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored exactly as received, in parameter order; the subclass must pass
        // the views in this same order.
        this.ageShowTv = ageShowTv;
        this.areaTv = areaTv;
        this.avatarIv = avatarIv;
        this.avatarLayout = avatarLayout;
        this.backBtn = backBtn;
        this.backgroundIv = backgroundIv;
        this.birthdayTv = birthdayTv;
        this.introCountTv = introCountTv;
        this.introEt = introEt;
        this.loadingView = loadingView;
        this.nameInputEt = nameInputEt;
        this.sexManCheck = sexManCheck;
        this.sexManTv = sexManTv;
        this.sexWomanCheck = sexWomanCheck;
        this.sexWomanTv = sexWomanTv;
        this.starTv = starTv;
    }
}
