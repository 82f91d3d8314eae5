package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the u_dialog_web_more layout. */
public abstract class UDialogWebMoreBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView otherRecyclerView;
    public final androidx.recyclerview.widget.RecyclerView shareRecyclerView;
    public final com.jalriren.libx.widget.shape.ShapeView textView;

    protected UDialogWebMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView otherRecyclerView,
            androidx.recyclerview.widget.RecyclerView shareRecyclerView,
            com.jalriren.libx.widget.shape.ShapeView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.otherRecyclerView = otherRecyclerView;
        this.shareRecyclerView = shareRecyclerView;
        this.textView = textView;
    }
}
