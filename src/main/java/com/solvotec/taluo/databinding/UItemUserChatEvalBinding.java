/*
 * Carries only the root of the u_item_user_chat_eval layout, with no view fields, since
 * UItemUserChatEvalBindingImpl maps no ids.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_item_user_chat_eval layout. */
public abstract class UItemUserChatEvalBinding extends ViewDataBinding {

    protected UItemUserChatEvalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
