package com.solvotec.taluo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the folded evaluation item; it holds only an icon and a title.
 */
public abstract class UItemMasterAllEvalFoldBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final TextView tvTitle;

    /**
     * Subclasses must pass the icon first and then the title; both fields are final and set only
     * here.
     */
    protected UItemMasterAllEvalFoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivIcon, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }
}
