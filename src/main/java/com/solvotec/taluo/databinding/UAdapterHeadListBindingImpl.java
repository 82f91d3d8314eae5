/*
 * Connects a ConstraintLayout-rooted layout holding one ImageView, with no data variables.
 * mapBindings fills a two-slot array: slot 1 goes to headImage and slot 0 is kept as mboundView0.
 * The dirty flag only records whether the first requested rebind has run.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UAdapterHeadListBindingImpl extends UAdapterHeadListBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        // The single id maps to slot 1, because slot 0 is the root.
        viewIndexMap.put(2131297199, 1);
    }
    private long mDirtyFlags = -1L;
    /**
     * The root view, held so its tag can be cleared during construction.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UAdapterHeadListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root plus the one mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIndexMap));
    }
    private UAdapterHeadListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // No variables exist, so every call is ignored and reports true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state; no views are changed.
            mDirtyFlags = 0;
        }
    }
}
