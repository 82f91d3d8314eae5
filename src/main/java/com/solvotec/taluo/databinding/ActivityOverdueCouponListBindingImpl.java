/*
 * Builds the coupon list binding by finding the title bar, tab layout and pager once with
 * mapBindings through the id table, then casting them into the base fields. Nothing is bound to
 * the views, so the methods only keep a dirty flag that invalidateAll raises and executeBindings
 * clears.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for activity_overdue_coupon_list. It binds no expressions: every view is found by its id. */
public class ActivityOverdueCouponListBindingImpl extends ActivityOverdueCouponListBinding {
    /**
     * Slots 1 to 3 hold the mapped views. Slot 0 is reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    private long mDirtyFlags = -1L;

    public ActivityOverdueCouponListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 4 covers the root plus the three ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityOverdueCouponListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.solvotec.taluo.widget.XAppTitleBar) bindings[1]
                , (com.angcyo.tablayout.DslTabLayout) bindings[2]
                , (androidx.viewpager2.widget.ViewPager2) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // The root's layout tag is swapped for this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the flag under the lock that hasPendingBindings also takes, then schedules the
        // rebind outside it.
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
        // Returns false for every id because the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all there is to do, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
