/*
 * Holds a FrameLayout container and a more-text TextView, set once by the protected constructor
 * after ViewDataBinding takes the root; container is passed first, then moreText.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the "all evaluations" row. */
public abstract class UItemMasterDetailEvalBottomBinding extends ViewDataBinding {
    public final android.widget.FrameLayout container;
    public final android.widget.TextView moreText;

    protected UItemMasterDetailEvalBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout container,
            android.widget.TextView moreText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.moreText = moreText;
    }
}
