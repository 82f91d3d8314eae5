/*
 * Abstract binding for the report screen. It stores seven typed views found in the layout and
 * holds a ReportActivity variable. A subclass supplies setActivity and finds the views, and the
 * click handlers it installs read mActivity when a click happens.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_activity_report layout. */
public abstract class UActivityReportBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeEditText contactEdit;
    public final com.jalriren.libx.widget.shape.ShapeEditText edtContent;
    public final com.jalriren.libx.widget.shape.ShapeTextView imageCountText;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.jalriren.libx.widget.shape.ShapeTextView reportTypeText;
    public final com.jalriren.libx.widget.shape.ShapeTextView tvNum;
    public final com.jalriren.libx.widget.shape.ShapeTextView submitText;
    /**
     * Null until setActivity is called. getActivity returns it, and the subclass's click listeners
     * read it when clicked, so a value set after binding still takes effect.
     */
    protected com.solvotec.taluo.function.user.my.setting.ReportActivity mActivity;

    /**
     * The parameter order matches the field order. Four ShapeTextViews and two ShapeEditTexts are
     * among the parameters, so a swapped pair of the same type still compiles but binds the wrong
     * view.
     */
    protected UActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeEditText contactEdit,
            com.jalriren.libx.widget.shape.ShapeEditText edtContent,
            com.jalriren.libx.widget.shape.ShapeTextView imageCountText,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.jalriren.libx.widget.shape.ShapeTextView reportTypeText,
            com.jalriren.libx.widget.shape.ShapeTextView tvNum,
            com.jalriren.libx.widget.shape.ShapeTextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactEdit = contactEdit;
        this.edtContent = edtContent;
        this.imageCountText = imageCountText;
        this.recyclerView = recyclerView;
        this.reportTypeText = reportTypeText;
        this.tvNum = tvNum;
        this.submitText = submitText;
    }

    /**
     * Each subclass decides how the activity is stored and whether setting it triggers a rebind.
     */
    public abstract void setActivity(com.solvotec.taluo.function.user.my.setting.ReportActivity activity);

    /**
     * Returns null if setActivity was never called.
     */
    public com.solvotec.taluo.function.user.my.setting.ReportActivity getActivity() {
        return mActivity;
    }
}
