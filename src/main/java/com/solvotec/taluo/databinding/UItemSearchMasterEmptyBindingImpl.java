/*
 * Finds the view tagged load_view in an inflated tree, casts it to LoadView for the base
 * constructor, and schedules one rebind. Lacking variables and observables, the binding tracks
 * only a dirty flag, set by invalidateAll and cleared by executeBindings under the instance lock.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for u_item_search_master_empty. It binds no expressions: every view is found by its id. */
public class UItemSearchMasterEmptyBindingImpl extends UItemSearchMasterEmptyBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.load_view, 1);
    }
    /**
     * Starts with all bits set; the constructor replaces this with 1 before it returns.
     */
    private long mDirtyFlags = -1L;

    public UItemSearchMasterEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private UItemSearchMasterEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.solvotec.taluo.widget.LoadView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be found again from that view.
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
        // No observable is tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
