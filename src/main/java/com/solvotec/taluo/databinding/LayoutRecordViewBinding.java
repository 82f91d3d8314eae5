/*
 * Stores the views of RecordView's layout as final fields; the subclass finds them by id and
 * passes them in the order time, button, hint.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The views of RecordView: the elapsed time, the record button (tap to start, tap again to stop) and a hint. */
public abstract class LayoutRecordViewBinding extends ViewDataBinding {
    public final android.widget.TextView timeTv;
    public final android.widget.ImageView recordIv;
    public final android.widget.TextView hintTv;

    /**
     * Takes plain TextView and ImageView types, unlike the shape widgets used by most layouts
     * here.
     */
    protected LayoutRecordViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView timeTv,
            android.widget.ImageView recordIv,
            android.widget.TextView hintTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeTv = timeTv;
        this.recordIv = recordIv;
        this.hintTv = hintTv;
    }
}
