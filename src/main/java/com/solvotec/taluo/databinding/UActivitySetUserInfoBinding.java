/*
 * Holds the fourteen views of a profile form layout in public final fields and one variable of
 * type SetUserInfoActivity in mActivity. A generated subclass finds the views and passes them to
 * the constructor. The variable is set afterwards through setActivity, whose body is in that
 * subclass, and read back through getActivity.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the new-user profile form (nickname, avatar, sex, birthday, region, signature). */
public abstract class UActivitySetUserInfoBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatEditText signatureEdit;
    public final androidx.appcompat.widget.AppCompatEditText nicknameEdit;
    public final android.widget.ImageView avatarIcon;
    public final com.jalriren.libx.widget.shape.ShapeImageView avatarImage;
    public final android.widget.ImageView avatarBackground;
    public final androidx.constraintlayout.widget.ConstraintLayout titleBar;
    public final com.jalriren.libx.widget.XAppTitleView titleView;
    public final android.widget.TextView birthdayText;
    public final android.widget.TextView constellationText;
    public final android.widget.TextView regionText;
    public final com.jalriren.libx.widget.shape.ShapeTextView backButton;
    public final com.jalriren.libx.widget.shape.ShapeTextView maleButton;
    public final com.jalriren.libx.widget.shape.ShapeTextView femaleButton;
    public final com.jalriren.libx.widget.shape.ShapeTextView saveButton;
    /**
     * Holds null unless a subclass assigns it. getActivity returns it as it is.
     */
    protected com.solvotec.taluo.function.main.login.SetUserInfoActivity mActivity;

    /**
     * Several parameters share a type: two AppCompatEditText, two ImageView that are not adjacent,
     * three TextView and four ShapeTextView. The order must match the field list exactly, because
     * swaps between same-typed views compile.
     */
    protected UActivitySetUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatEditText signatureEdit,
            androidx.appcompat.widget.AppCompatEditText nicknameEdit,
            android.widget.ImageView avatarIcon,
            com.jalriren.libx.widget.shape.ShapeImageView avatarImage,
            android.widget.ImageView avatarBackground,
            androidx.constraintlayout.widget.ConstraintLayout titleBar,
            com.jalriren.libx.widget.XAppTitleView titleView,
            android.widget.TextView birthdayText,
            android.widget.TextView constellationText,
            android.widget.TextView regionText,
            com.jalriren.libx.widget.shape.ShapeTextView backButton,
            com.jalriren.libx.widget.shape.ShapeTextView maleButton,
            com.jalriren.libx.widget.shape.ShapeTextView femaleButton,
            com.jalriren.libx.widget.shape.ShapeTextView saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.signatureEdit = signatureEdit;
        this.nicknameEdit = nicknameEdit;
        this.avatarIcon = avatarIcon;
        this.avatarImage = avatarImage;
        this.avatarBackground = avatarBackground;
        this.titleBar = titleBar;
        this.titleView = titleView;
        this.birthdayText = birthdayText;
        this.constellationText = constellationText;
        this.regionText = regionText;
        this.backButton = backButton;
        this.maleButton = maleButton;
        this.femaleButton = femaleButton;
        this.saveButton = saveButton;
    }

    /**
     * Implemented by a subclass. getActivity only reflects the new value if that implementation
     * writes it into mActivity.
     */
    public abstract void setActivity(com.solvotec.taluo.function.main.login.SetUserInfoActivity activity);

    /**
     * Reads the field directly without locking, and returns null if nothing has assigned
     * mActivity.
     */
    public com.solvotec.taluo.function.main.login.SetUserInfoActivity getActivity() {
        return mActivity;
    }
}
