/*
 * Stores SearchView's search icon, keyword field and clear icon as final fields; the subclass
 * finds them by id and passes them in that order.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The views of SearchView: a search icon, the keyword field and a clear icon. */
public abstract class LayoutSearchViewBinding extends ViewDataBinding {
    public final android.widget.ImageView searchIv;
    /**
     * An EditText, so callers read and write the keyword through this field directly.
     */
    public final android.widget.EditText searchEt;
    public final android.widget.ImageView clearIv;

    protected LayoutSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView searchIv,
            android.widget.EditText searchEt,
            android.widget.ImageView clearIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchIv = searchIv;
        this.searchEt = searchEt;
        this.clearIv = clearIv;
    }
}
