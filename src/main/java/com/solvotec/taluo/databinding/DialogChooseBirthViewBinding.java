/*
 * Base binding type for the dialog_choose_birth_view layout. It has no view fields; callers reach
 * views through the root.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the dialog_choose_birth_view layout. */
public abstract class DialogChooseBirthViewBinding extends ViewDataBinding {

    protected DialogChooseBirthViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
