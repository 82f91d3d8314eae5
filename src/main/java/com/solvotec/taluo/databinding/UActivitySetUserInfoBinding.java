package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Draft: usage names left unplaced: setHandler tvSex1 tvSex2 nicknameEdit submitButton avatarHint signatureEdit */
public abstract class UActivitySetUserInfoBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatEditText view16;
    public final androidx.appcompat.widget.AppCompatEditText view12;
    public final android.widget.ImageView avatarIcon;
    public final com.jalriren.libx.widget.shape.ShapeImageView avatarImage;
    public final android.widget.ImageView avatarBackground;
    public final androidx.constraintlayout.widget.ConstraintLayout titleBar;
    public final com.jalriren.libx.widget.XAppTitleView view9;
    public final android.widget.TextView birthdayText;
    public final android.widget.TextView constellationText;
    public final android.widget.TextView regionText;
    public final com.jalriren.libx.widget.shape.ShapeTextView backButton;
    public final com.jalriren.libx.widget.shape.ShapeTextView maleButton;
    public final com.jalriren.libx.widget.shape.ShapeTextView femaleButton;
    public final com.jalriren.libx.widget.shape.ShapeTextView saveButton;
    protected com.solvotec.taluo.function.main.login.SetUserInfoActivity mActivity;

    protected UActivitySetUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatEditText view16,
            androidx.appcompat.widget.AppCompatEditText view12,
            android.widget.ImageView avatarIcon,
            com.jalriren.libx.widget.shape.ShapeImageView avatarImage,
            android.widget.ImageView avatarBackground,
            androidx.constraintlayout.widget.ConstraintLayout titleBar,
            com.jalriren.libx.widget.XAppTitleView view9,
            android.widget.TextView birthdayText,
            android.widget.TextView constellationText,
            android.widget.TextView regionText,
            com.jalriren.libx.widget.shape.ShapeTextView backButton,
            com.jalriren.libx.widget.shape.ShapeTextView maleButton,
            com.jalriren.libx.widget.shape.ShapeTextView femaleButton,
            com.jalriren.libx.widget.shape.ShapeTextView saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view16 = view16;
        this.view12 = view12;
        this.avatarIcon = avatarIcon;
        this.avatarImage = avatarImage;
        this.avatarBackground = avatarBackground;
        this.titleBar = titleBar;
        this.view9 = view9;
        this.birthdayText = birthdayText;
        this.constellationText = constellationText;
        this.regionText = regionText;
        this.backButton = backButton;
        this.maleButton = maleButton;
        this.femaleButton = femaleButton;
        this.saveButton = saveButton;
    }

    public abstract void setActivity(com.solvotec.taluo.function.main.login.SetUserInfoActivity activity);

    public com.solvotec.taluo.function.main.login.SetUserInfoActivity getActivity() {
        return mActivity;
    }
}
