/*
 * Finds the refresh layout, list and load view of a list page once, and hands them to
 * FragmentBaseRecycleViewBinding. The view tree is mapped into a four-slot array, each slot is
 * cast to its field's type and the root is tagged with this binding. With no expressions, the
 * rebind that invalidateAll requests does nothing but clear mDirtyFlags.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for fragment_base_recycle_view. It binds no expressions: every view is found by its id. */
public class FragmentBaseRecycleViewBindingImpl extends FragmentBaseRecycleViewBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.smart_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.load_view, 3);
    }
    private long mDirtyFlags = -1L;

    public FragmentBaseRecycleViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings leaves a slot null when its id is absent from the tree, and the matching
        // field is then null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentBaseRecycleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast throws ClassCastException at construction if the layout puts a different view
        // type under one of these ids.
        super(bindingComponent, root, 0
                , (com.solvotec.taluo.widget.smart.XSmartRefreshLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.solvotec.taluo.widget.LoadView) bindings[3]);
        ((View) bindings[0]).setTag(null);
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
