/*
 * Keeps the single TextView of the m_item_edit_select_tag_title layout in a final field, set once
 * by the protected constructor after the ViewDataBinding constructor runs.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_item_edit_select_tag_title layout. */
public abstract class MItemEditSelectTagTitleBinding extends ViewDataBinding {
    public final android.widget.TextView titleText;

    protected MItemEditSelectTagTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
