/*
 * Holds the consult number setting dialog's cancel view, input field and title view, with no data
 * variables. Dialog code works with them through the public fields once a subclass has passed them
 * up in this order.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_dialog_consult_num_setting layout. */
public abstract class MDialogConsultNumSettingBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeView cancelView;
    public final com.jalriren.libx.widget.shape.ShapeEditText inputEt;
    public final com.jalriren.libx.widget.XAppTitleView titleView;

    /**
     * Each parameter has a distinct type, so a wrong order fails to compile.
     */
    protected MDialogConsultNumSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeView cancelView,
            com.jalriren.libx.widget.shape.ShapeEditText inputEt,
            com.jalriren.libx.widget.XAppTitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelView = cancelView;
        this.inputEt = inputEt;
        this.titleView = titleView;
    }
}
