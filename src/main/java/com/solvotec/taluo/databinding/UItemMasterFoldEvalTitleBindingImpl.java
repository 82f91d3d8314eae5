/*
 * Maps a two-text layout into its binding. mapBindings fills three slots, and the private
 * constructor passes slot 2 as textPrimary and slot 1 as textSecondary and keeps slot 0 as the
 * ShapeLinearLayout root. The rebind methods only set, report and clear a dirty flag, because the
 * layout has no variables.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UItemMasterFoldEvalTitleBindingImpl extends UItemMasterFoldEvalTitleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298275, 1);
        sViewsWithIds.put(2131296723, 2);
    }
    private final com.jalriren.libx.widget.shape.ShapeLinearLayout rootLayout;

    public UItemMasterFoldEvalTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 3 is the root plus the two ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UItemMasterFoldEvalTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is crossed: the id mapped to 2 becomes textPrimary and the id mapped to 1
        // becomes textSecondary.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (com.jalriren.libx.widget.shape.ShapeLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        boolean variableSet = true;
        // Nothing is stored; any variable id is reported as set.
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
     * invalidateAll overwrites this with 0x1 at the end of construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
