/*
 * Holds a layout's primary and secondary text views as public final fields, which the protected
 * constructor assigns once after ViewDataBinding is set up.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UItemMasterFoldEvalTitleBinding extends ViewDataBinding {
    public final android.widget.TextView textPrimary;
    public final android.widget.TextView textSecondary;

    protected UItemMasterFoldEvalTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textPrimary
        , android.widget.TextView textSecondary
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
    }
}
