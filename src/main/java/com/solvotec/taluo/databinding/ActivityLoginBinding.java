/*
 * Exposes the thirteen views of the login screen as public final fields: text inputs, text views,
 * image views and a constraint layout. A concrete subclass resolves the views, casts them and
 * passes them in by position. The protected constructor hands the binding component, root and
 * observable-field count to ViewDataBinding before storing each view.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the activity_login layout. */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeTextView areaCodeTv;
    public final com.jalriren.libx.widget.shape.ShapeImageView backIv;
    public final com.jalriren.libx.widget.shape.ShapeEditText codeEt;
    /**
     * Declared as a plain ImageView rather than a shape widget like its neighbours, so only
     * ImageView methods can be called on it without a cast.
     */
    public final android.widget.ImageView confirmAgreementCb;
    public final com.jalriren.libx.widget.shape.ShapeConstraintLayout confirmAgreementLl;
    public final com.jalriren.libx.widget.shape.ShapeTextView confirmAgreementTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView loginTv;
    public final com.jalriren.libx.widget.shape.ShapeImageView oneLoginIv;
    public final com.jalriren.libx.widget.shape.ShapeTextView oneLoginTv;
    public final com.jalriren.libx.widget.shape.ShapeEditText phoneEt;
    public final com.jalriren.libx.widget.shape.ShapeImageView qqLoginIv;
    public final com.jalriren.libx.widget.shape.ShapeTextView sendCodeTv;
    public final com.jalriren.libx.widget.shape.ShapeImageView wxLoginIv;

    /**
     * Parameters follow the alphabetical order of the field names and must line up with the casts
     * in the subclass. Swapping two views of the same type would still compile but would bind the
     * wrong view to the field.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView areaCodeTv,
            com.jalriren.libx.widget.shape.ShapeImageView backIv,
            com.jalriren.libx.widget.shape.ShapeEditText codeEt,
            android.widget.ImageView confirmAgreementCb,
            com.jalriren.libx.widget.shape.ShapeConstraintLayout confirmAgreementLl,
            com.jalriren.libx.widget.shape.ShapeTextView confirmAgreementTv,
            com.jalriren.libx.widget.shape.ShapeTextView loginTv,
            com.jalriren.libx.widget.shape.ShapeImageView oneLoginIv,
            com.jalriren.libx.widget.shape.ShapeTextView oneLoginTv,
            com.jalriren.libx.widget.shape.ShapeEditText phoneEt,
            com.jalriren.libx.widget.shape.ShapeImageView qqLoginIv,
            com.jalriren.libx.widget.shape.ShapeTextView sendCodeTv,
            com.jalriren.libx.widget.shape.ShapeImageView wxLoginIv) {
        // The zero-argument checks in ViewDataBinding run before any field is assigned, so no view
        // field can be read during super construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.areaCodeTv = areaCodeTv;
        this.backIv = backIv;
        this.codeEt = codeEt;
        this.confirmAgreementCb = confirmAgreementCb;
        this.confirmAgreementLl = confirmAgreementLl;
        this.confirmAgreementTv = confirmAgreementTv;
        this.loginTv = loginTv;
        this.oneLoginIv = oneLoginIv;
        this.oneLoginTv = oneLoginTv;
        this.phoneEt = phoneEt;
        this.qqLoginIv = qqLoginIv;
        this.sendCodeTv = sendCodeTv;
        this.wxLoginIv = wxLoginIv;
    }
}
