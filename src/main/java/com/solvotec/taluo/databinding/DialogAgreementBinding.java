/*
 * Holds the consent dialog's content text and its disagree and agree buttons as final fields, set
 * once through the constructor in that order. Nothing here binds data, so callers set the text and
 * the click handling themselves.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the first-launch consent dialog: the policy text with its two links, disagree and agree. */
public abstract class DialogAgreementBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeTextView tvContent;
    public final com.jalriren.libx.widget.shape.ShapeTextView btnDisagree;
    public final com.jalriren.libx.widget.shape.ShapeTextView btnAgree;

    protected DialogAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView tvContent,
            com.jalriren.libx.widget.shape.ShapeTextView btnDisagree,
            com.jalriren.libx.widget.shape.ShapeTextView btnAgree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.btnDisagree = btnDisagree;
        this.btnAgree = btnAgree;
    }
}
