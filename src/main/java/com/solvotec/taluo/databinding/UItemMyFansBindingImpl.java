/*
 * Binds a seven-view list row. mapBindings fills an 8-slot array from the id table, and the
 * private constructor casts slots 1 to 7 (three images, two text views, a Space and a FollowView)
 * into UItemMyFansBinding and keeps slot 0 as the root. It uses the same id table and cast order
 * as UItemMyFollowBindingImpl, so both rows expect the same view ids and types in their layouts.
 * Rebinding only moves a dirty flag.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UItemMyFansBindingImpl extends UItemMyFansBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297050, 1);
        sViewsWithIds.put(2131296488, 2);
        sViewsWithIds.put(2131297422, 3);
        sViewsWithIds.put(2131298099, 4);
        sViewsWithIds.put(2131298025, 5);
        sViewsWithIds.put(2131298133, 6);
        sViewsWithIds.put(2131296730, 7);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public UItemMyFansBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 8 is the root plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UItemMyFansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 must be a FollowView and slot 4 a Space; any other view type in those places
        // fails its cast during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.solvotec.taluo.widget.follow.FollowView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Space) bindings[4]
            , (android.widget.ImageView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets one dirty bit so a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so nothing is stored and true is returned.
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
            mDirtyFlags = 0;
        }
    }
    /**
     * invalidateAll replaces this with 0x1 before construction ends.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
