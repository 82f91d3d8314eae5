/*
 * Holds one TextView reference, set once by the protected constructor after the base class
 * receives the binding component, the root view and the observed-field count.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the row that opens the folded evaluations. */
public abstract class UItemMasterAllEvalFoldBinding extends ViewDataBinding {
    public final android.widget.TextView foldText;

    protected UItemMasterAllEvalFoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView foldText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.foldText = foldText;
    }
}
