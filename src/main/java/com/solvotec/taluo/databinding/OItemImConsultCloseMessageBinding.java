/*
 * Abstract typed handle for this layout's binding; with no view fields, callers reach only the
 * root through ViewDataBinding's getRoot.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the o_item_im_consult_close_message layout. */
public abstract class OItemImConsultCloseMessageBinding extends ViewDataBinding {

    protected OItemImConsultCloseMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
