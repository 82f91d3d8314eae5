/*
 * Base binding type for the dialog_json_animation layout. It declares no view fields of its own.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the dialog_json_animation layout. */
public abstract class DialogJsonAnimationBinding extends ViewDataBinding {

    protected DialogJsonAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
