/*
 * Binds a dialog layout with a ConstraintLayout root and hands five child views to the superclass;
 * it binds no variables or listeners. The constructor looks the views up by id and calls
 * invalidateAll, which sets the single dirty flag and requests a rebind. executeBindings then only
 * clears that flag, so hasPendingBindings returns false after the first pass.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UDialogXbNeedRechargeBindingImpl extends UDialogXbNeedRechargeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids to binding indices
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is kept for the
        // root, so these five ids fill slots 1 to 5.
        sViewsWithIds.put(2131298276, 1);
        sViewsWithIds.put(2131296724, 2);
        sViewsWithIds.put(2131297871, 3);
        sViewsWithIds.put(2131298099, 4);
        sViewsWithIds.put(2131296666, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UDialogXbNeedRechargeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 6 covers the root in slot 0 plus slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UDialogXbNeedRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Java matches arguments to the superclass constructor by position, so the slots go in
        // that parameter order (5, 2, 3, 4, 1) rather than in numeric order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[3]
            , (android.widget.Space) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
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
        // No variable exists: any id returns true and the value is dropped.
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
            // Nothing is bound, so a pass only clears the flag, and hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
