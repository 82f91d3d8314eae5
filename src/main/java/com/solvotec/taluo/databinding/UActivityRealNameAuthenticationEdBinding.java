/*
 * Abstract binding for a real-name authentication layout that has no view fields. Its constructor
 * only forwards the component, root and local field count to ViewDataBinding.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_activity_real_name_authentication_ed layout. */
public abstract class UActivityRealNameAuthenticationEdBinding extends ViewDataBinding {

    protected UActivityRealNameAuthenticationEdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
