/*
 * Abstract binding for a real-name input layout that has no view fields. Its constructor only
 * forwards the component, root and local field count to ViewDataBinding.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_activity_real_name_authentication_input layout. */
public abstract class UActivityRealNameAuthenticationInputBinding extends ViewDataBinding {

    protected UActivityRealNameAuthenticationInputBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
