/*
 * Exposes the loading spinner and its text as public final fields. Both are set once in the
 * constructor from views the subclass finds by id, and ViewDataBinding does the rest.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The loading state of LoadView: a spinner and a line of text. */
public abstract class StatusLayoutLoadBinding extends ViewDataBinding {
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView loadingTv;

    protected StatusLayoutLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ProgressBar progressBar,
            android.widget.TextView loadingTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.loadingTv = loadingTv;
    }
}
