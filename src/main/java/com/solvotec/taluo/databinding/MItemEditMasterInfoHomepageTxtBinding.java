/*
 * Holds a final reference to the single text view of a homepage text item, set once by the
 * subclass.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_item_edit_master_info_homepage_txt layout. */
public abstract class MItemEditMasterInfoHomepageTxtBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeTextView homepageText;

    protected MItemEditMasterInfoHomepageTxtBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeTextView homepageText) {
        // The subclass passes 0 observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.homepageText = homepageText;
    }
}
