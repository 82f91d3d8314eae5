/*
 * Concrete binding that finds four views by id when constructed and hands them to the base class;
 * with no variables or expressions, rebinding only clears a dirty flag.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for activity_base_recycle_view. It binds no expressions: every view is found by its id. */
public class ActivityBaseRecycleViewBindingImpl extends ActivityBaseRecycleViewBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the views
        // take slots 1 to 4.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.load_view, 2);
        sViewsWithIds.put(R.id.smart_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    private long mDirtyFlags = -1L;

    public ActivityBaseRecycleViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 5 covers the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityBaseRecycleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts read slots 1 to 4 in the same order the map assigns them; changing one side
        // alone would hand the wrong view to a field or fail the cast.
        super(bindingComponent, root, 0
                , (com.solvotec.taluo.widget.XAppTitleBar) bindings[1]
                , (com.solvotec.taluo.widget.LoadView) bindings[2]
                , (com.solvotec.taluo.widget.smart.XSmartRefreshLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]);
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
        // True from construction until executeBindings clears the flag.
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
