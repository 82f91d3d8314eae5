/*
 * Builds the home screen binding. mapBindings fills a 7-slot array from the root in slot 0 and the
 * six ids in sViewsWithIds. The private constructor casts slots 1 to 6 into the parent's fields
 * and keeps slot 0 as mboundView0. A single dirty bit in mDirtyFlags, guarded by the instance
 * lock, drives invalidateAll, hasPendingBindings and executeBindings; executeBindings only clears
 * it and writes to no view.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UFragmentHomeBindingImpl extends UFragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131298277, 1);
        sViewsWithIds.put(2131298087, 2);
        sViewsWithIds.put(2131297888, 3);
        sViewsWithIds.put(2131297436, 4);
        sViewsWithIds.put(2131297435, 5);
        sViewsWithIds.put(2131297291, 6);
    }
    /**
     * All bits set at first, so the binding counts as pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root ConstraintLayout from slot 0, held here because the parent declares no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers slot 0 plus slots 1 to 6; bindings[6] is the highest index read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots run in reverse of parameter order: loadView takes slot 6, floatImage slot 5, and
        // so on down to titleView at slot 1.
        super(bindingComponent, root, 0
            , (com.solvotec.taluo.widget.LoadView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.solvotec.taluo.widget.smart.XSmartRefreshLayout) bindings[2]
            , (com.jalriren.libx.widget.XAppTitleView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Cleared before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings outside the lock after the flag is set to 0x1.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step; afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
