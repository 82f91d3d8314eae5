/*
 * Finds four views by resource id in an inflated tree, passes them to
 * UActivityMyArchivesCenterBinding and keeps the root ConstraintLayout. Nothing is bound to data,
 * so the rebind cycle only manages mDirtyFlags. invalidateAll sets 0x1 and requests a rebind, and
 * executeBindings clears it.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import io.rong.callkit.R;

public class UActivityMyArchivesCenterBindingImpl extends UActivityMyArchivesCenterBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 1 is the title bar. The constructor reads the three numeric ids' slots 2, 3 and 4
        // as the refresh layout, the recycler view and the load view.
        android.util.SparseIntArray sTempSparse;
            sTempSparse = new android.util.SparseIntArray();
    sTempSparse.put(R.id.title_bar, 1);
    sTempSparse.put(2131298087, 2);
    sTempSparse.put(2131297888, 3);
    sTempSparse.put(2131297291, 4);
            sViewsWithIds = sTempSparse;
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UActivityMyArchivesCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots cover the root at 0 and the views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UActivityMyArchivesCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solvotec.taluo.widget.LoadView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.solvotec.taluo.widget.smart.XSmartRefreshLayout) bindings[2]
            , (com.solvotec.taluo.widget.XAppTitleBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends construction with bit 0x1 set in place of the all-ones initializer, so
        // hasPendingBindings is true until the first pass.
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the same lock that invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
