/*
 * Builds the binding from an inflated root view. The public constructor collects views by id into
 * an array, and the private one casts each slot into the parent's fields. After that the instance
 * keeps only a dirty flag, guarded by its own monitor, that says whether a rebind is pending.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for u_activity_search_master. It binds no expressions: every view is found by its id. */
public class UActivitySearchMasterBindingImpl extends UActivitySearchMasterBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root view, so ids
     * start at 1; for example R.id.back_btn goes to slot 1 and ends up in backBtn.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.clear_btn, 2);
        sViewsWithIds.put(R.id.input_et, 3);
        sViewsWithIds.put(R.id.load_view, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.search_btn, 6);
        sViewsWithIds.put(R.id.smart_layout, 7);
    }
    /**
     * Starts with every bit set and is reset to 1 by invalidateAll in the constructor. Any nonzero
     * value counts as pending, and executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public UActivitySearchMasterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 8 covers the root in slot 0 plus the seven ids. An id missing from the layout
        // leaves its slot, and so its field, null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private UActivitySearchMasterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose class does not match its cast throws ClassCastException here. A null slot
        // passes the cast and leaves the field null.
        super(bindingComponent, root, 0
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[1]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[2]
                , (com.jalriren.libx.widget.shape.ShapeEditText) bindings[3]
                , (com.solvotec.taluo.widget.LoadView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[6]
                , (com.solvotec.taluo.widget.smart.XSmartRefreshLayout) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view, so the library can find the binding again from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The flag is set under the lock before requestRebind, so a rebind that runs afterwards
        // sees it as pending.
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
