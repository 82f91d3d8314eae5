/*
 * A binding whose layout exposes no view fields; callers reach only the root, through getRoot.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_item_consult_new_order layout. */
public abstract class UItemConsultNewOrderBinding extends ViewDataBinding {

    protected UItemConsultNewOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
