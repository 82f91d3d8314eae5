package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_dialog_message_customer_service layout. */
public abstract class UDialogMessageCustomerServiceBinding extends ViewDataBinding {

    protected UDialogMessageCustomerServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
