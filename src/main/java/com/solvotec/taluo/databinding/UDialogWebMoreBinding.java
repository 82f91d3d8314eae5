/*
 * Keeps typed references to a dialog's two lists and its one text view; a subclass sets them once
 * in its constructor, and they are never reassigned.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** ShareDialog (app.dialog6): a row of share targets, a row of other actions and a cancel button. */
public abstract class UDialogWebMoreBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView shareRecyclerView;
    public final androidx.recyclerview.widget.RecyclerView otherRecyclerView;
    public final com.jalriren.libx.widget.shape.ShapeTextView textView;

    protected UDialogWebMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView shareRecyclerView,
            androidx.recyclerview.widget.RecyclerView otherRecyclerView,
            com.jalriren.libx.widget.shape.ShapeTextView textView) {
        // Both RecyclerView parameters have the same type, so passing them in the wrong order
        // compiles and silently swaps the two lists.
        super(_bindingComponent, _root, _localFieldCount);
        this.shareRecyclerView = shareRecyclerView;
        this.otherRecyclerView = otherRecyclerView;
        this.textView = textView;
    }
}
