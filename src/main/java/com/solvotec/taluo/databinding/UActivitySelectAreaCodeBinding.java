/*
 * Stores two text views of one layout in public final fields, handed in once by a generated
 * subclass.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** One row of the area-code list: country name and dial code. */
public abstract class UActivitySelectAreaCodeBinding extends ViewDataBinding {
    public final android.widget.TextView confirmText;
    public final android.widget.TextView areaCodeText;

    /**
     * Both parameters are TextView, so swapping them at the call site compiles without any error.
     */
    protected UActivitySelectAreaCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView confirmText,
            android.widget.TextView areaCodeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmText = confirmText;
        this.areaCodeText = areaCodeText;
    }
}
