/*
 * Connects an inflated layout, whose root must be a ConstraintLayout, to seven typed views, among
 * them a RecyclerView, an XSmartRefreshLayout and a LoadView. mapBindings fills an 8-slot array,
 * and the private constructor casts slots 1 to 7 into the superclass constructor. invalidateAll
 * then sets the dirty flag and requests a rebind. executeBindings only clears the flag, and
 * setVariable and onFieldChange take in no data.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.rong.callkit.R;

public class UActivityConsultHistoryBindingImpl extends UActivityConsultHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(2131298266, 2);
        sViewsWithIds.put(2131298275, 3);
        sViewsWithIds.put(2131298087, 4);
        sViewsWithIds.put(2131297888, 5);
        sViewsWithIds.put(2131296756, 6);
        sViewsWithIds.put(2131297291, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UActivityConsultHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the root slot plus seven entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UActivityConsultHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is 6, 7, 5, 4, 2, 1, 3, following the superclass parameters. Slot 7 must
        // hold a LoadView, slot 5 a RecyclerView, slot 4 an XSmartRefreshLayout and slot 1 an
        // XAppTitleBar, or the cast throws.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.solvotec.taluo.widget.LoadView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.solvotec.taluo.widget.smart.XSmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.solvotec.taluo.widget.XAppTitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared before setRootTag(root), which stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings true until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There is no variable to store, so any id returns true.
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
            // This only resets the flag. No view is changed.
            mDirtyFlags = 0;
        }
    }
    /**
     * The constructor's invalidateAll overwrites this all-ones initial value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
