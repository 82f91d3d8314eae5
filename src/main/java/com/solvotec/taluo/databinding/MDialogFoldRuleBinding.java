/*
 * Binding base for a layout with no id-mapped views and no variables. Its constructor only
 * forwards to ViewDataBinding.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_dialog_fold_rule layout. */
public abstract class MDialogFoldRuleBinding extends ViewDataBinding {

    protected MDialogFoldRuleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
