/*
 * Abstract typed handle for this layout's binding; it declares no view fields, so only the root is
 * reachable, through ViewDataBinding's getRoot.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the o_item_im_call_transform_consult_message layout. */
public abstract class OItemImCallTransformConsultMessageBinding extends ViewDataBinding {

    protected OItemImCallTransformConsultMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
