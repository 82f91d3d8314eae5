/*
 * Builds the edit-master-info binding from an inflated root. The public constructor maps the tree
 * into an eight-slot array, and the private constructor casts slots 1 to 7 into the base fields.
 * It then clears the root's plain tag, records itself as the root's binding and queues a bind
 * pass. The dirty flag shared by invalidateAll, hasPendingBindings and executeBindings is only
 * accessed under the object's lock.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for m_activity_edit_master_info. It binds no expressions: every view is found by its id. */
public class MActivityEditMasterInfoBindingImpl extends MActivityEditMasterInfoBinding {
    /**
     * Static and filled once when the class loads, so every instance shares one map. For example,
     * view_pager maps to 7, which the cast turns into viewPager.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.state_layout, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.tv_completeness, 5);
        sViewsWithIds.put(R.id.tv_save, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    private long mDirtyFlags = -1L;

    public MActivityEditMasterInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private MActivityEditMasterInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[1]
                , (android.widget.ProgressBar) bindings[2]
                , (com.solvotec.taluo.widget.LoadView) bindings[3]
                , (com.angcyo.tablayout.DslTabLayout) bindings[4]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[5]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[6]
                , (androidx.viewpager2.widget.ViewPager2) bindings[7]);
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
        // Returns false for any id, so setting a variable through the generic API leaves the
        // binding unchanged.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a pass does, and no view is touched.
            mDirtyFlags = 0;
        }
    }
}
