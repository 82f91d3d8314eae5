/*
 * Binds a search text item layout whose only mapped element is the root view.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the adapter_search_master_text layout. */
public abstract class AdapterSearchMasterTextBinding extends ViewDataBinding {

    /**
     * Passes the component, root and field count straight to ViewDataBinding.
     */
    protected AdapterSearchMasterTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
