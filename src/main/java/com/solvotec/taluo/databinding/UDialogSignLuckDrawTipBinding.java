/*
 * Gives the luck-draw tip layout a binding type with no view fields; only the root, inherited from
 * ViewDataBinding, is reachable.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_dialog_sign_luck_draw_tip layout. */
public abstract class UDialogSignLuckDrawTipBinding extends ViewDataBinding {

    protected UDialogSignLuckDrawTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
