/*
 * Binding base for a layout with no id-mapped views and no variables. It exposes only what
 * ViewDataBinding already holds, such as the root.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_dialog_black_remove layout. */
public abstract class MDialogBlackRemoveBinding extends ViewDataBinding {

    protected MDialogBlackRemoveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
