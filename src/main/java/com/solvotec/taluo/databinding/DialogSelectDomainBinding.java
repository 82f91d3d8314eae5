/*
 * Gives the select-domain dialog a binding type with no view fields; it only forwards the root and
 * its settings to ViewDataBinding.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the dialog_select_domain layout. */
public abstract class DialogSelectDomainBinding extends ViewDataBinding {

    protected DialogSelectDomainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
