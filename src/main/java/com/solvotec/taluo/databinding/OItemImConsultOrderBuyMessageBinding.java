/*
 * Abstract typed handle for this layout's binding; it keeps no view fields, so only the root is
 * exposed, through ViewDataBinding's getRoot.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the o_item_im_consult_order_buy_message layout. */
public abstract class OItemImConsultOrderBuyMessageBinding extends ViewDataBinding {

    protected OItemImConsultOrderBuyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
