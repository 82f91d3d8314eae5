/*
 * Looks up the progress bar and the text by id and passes them to the typed base class. A second
 * constructor takes an array of roots. Because no expressions are bound, executeBindings only
 * resets mDirtyFlags.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for status_layout_load. It binds no expressions: every view is found by its id. */
public class StatusLayoutLoadBindingImpl extends StatusLayoutLoadBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, so the two ids take slots 1 and 2 and mapBindings below is asked for
        // 3.
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.loading_tv, 2);
    }
    private long mDirtyFlags = -1L;

    public StatusLayoutLoadBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    /** The form the app's mapper calls (a layout given as its root views). */
    public StatusLayoutLoadBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // Uses only the first root and ignores the rest; an empty array throws
        // ArrayIndexOutOfBoundsException before anything is mapped.
        this(bindingComponent, roots[0]);
    }

    private StatusLayoutLoadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ProgressBar) bindings[1]
                , (android.widget.TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be fetched from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
