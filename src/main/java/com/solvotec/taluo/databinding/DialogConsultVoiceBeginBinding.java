/*
 * Base binding type for the dialog_consult_voice_begin layout. No view fields are declared, so
 * views come only from the root.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the dialog_consult_voice_begin layout. */
public abstract class DialogConsultVoiceBeginBinding extends ViewDataBinding {

    protected DialogConsultVoiceBeginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
