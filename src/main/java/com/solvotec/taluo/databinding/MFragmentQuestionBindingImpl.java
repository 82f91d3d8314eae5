/*
 * Builds the concrete binding for MFragmentQuestionBinding. mapBindings fills a 7-slot array using
 * the id table. The private constructor casts slots 1 to 6 into the parent's fields and keeps slot
 * 0 as the root ConstraintLayout. One dirty bit marks a pending rebind, and executeBindings only
 * clears it.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class MFragmentQuestionBindingImpl extends MFragmentQuestionBinding  {

    /**
     * Null: no slot is filled from an included layout.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each table numbers its own slots: key 2131298087 is slot 4 here but slot 1 in
        // MFragmentMyBindingImpl.
        sViewsWithIds.put(2131298415, 1);
        sViewsWithIds.put(2131298392, 2);
        sViewsWithIds.put(2131298317, 3);
        sViewsWithIds.put(2131298087, 4);
        sViewsWithIds.put(2131297888, 5);
        sViewsWithIds.put(2131297291, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public MFragmentQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the highest slot, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MFragmentQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, so slot 6 goes to loadView first and slot 1
        // to tvUnderway last.
        super(bindingComponent, root, 0
            , (com.solvotec.taluo.widget.LoadView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.solvotec.taluo.widget.smart.XSmartRefreshLayout) bindings[4]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[3]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[2]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[1]);
        // The root at slot 0 must be a ConstraintLayout or this cast throws.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after the fields are set, and narrows the all-ones initial flags to 0x1.
        invalidateAll();
    }

    /**
     * Sets the lone dirty bit under the lock, then requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every id without storing the value; there is nothing to hold it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observed fields, so a field change never makes this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags and updates no view.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
