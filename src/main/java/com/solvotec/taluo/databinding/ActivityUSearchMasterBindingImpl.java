/*
 * Builds the search screen binding by mapping four view ids into array slots with a single
 * view-tree scan and casting them into the base fields. It also stores an activity object for
 * callers. No expression reads that object, so storing it never changes the views, and the dirty
 * flag set by invalidateAll is the only thing executeBindings clears.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for activity_u_search_master. It binds no expressions: every view is found by its id. */
public class ActivityUSearchMasterBindingImpl extends ActivityUSearchMasterBinding {
    /**
     * Assigns slots 1 to 4. Slot 0 is reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cancel_button, 1);
        sViewsWithIds.put(R.id.root_layout, 2);
        sViewsWithIds.put(R.id.search_view, 3);
        sViewsWithIds.put(R.id.tag_view, 4);
    }
    private long mDirtyFlags = -1L;

    public ActivityUSearchMasterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 5 is the root plus four mapped views, and it must track the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityUSearchMasterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
                , (com.solvotec.taluo.view.myview.SearchView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Replaces the root's layout tag with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings reads under the same monitor.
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
        // Returns false for every id, so setting a value through this path never reaches
        // setActivity.
        return false;
    }

    @Override
    public void setActivity(java.lang.Object activity) {
        // Only stores the reference. It sets no dirty bit and requests no rebind, because
        // executeBindings never reads mActivity.
        mActivity = activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag. No view takes a bound value, not even from mActivity.
            mDirtyFlags = 0;
        }
    }
}
