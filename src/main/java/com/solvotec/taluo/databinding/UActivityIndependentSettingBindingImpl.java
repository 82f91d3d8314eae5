/*
 * Connects the views found in an inflated root to the fields of the base binding and otherwise
 * binds nothing. The layout has no variables and no observable fields, so the dirty-flag cycle is
 * the only state. invalidateAll sets bit 0x1 and requests a rebind, hasPendingBindings reports any
 * set bit, and executeBindings just clears the bits.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import io.rong.callkit.R;

public class UActivityIndependentSettingBindingImpl extends UActivityIndependentSettingBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Keys are view resource ids and values are slots 1 to 6 of the bindings array. Slot 0 is
        // read separately as mRootLayout.
        android.util.SparseIntArray sTempSparse;
            sTempSparse = new android.util.SparseIntArray();
    sTempSparse.put(R.id.title_bar, 1);
    sTempSparse.put(2131297071, 2);
    sTempSparse.put(2131298276, 3);
    sTempSparse.put(2131296724, 4);
    sTempSparse.put(2131296557, 5);
    sTempSparse.put(2131298174, 6);
            sViewsWithIds = sTempSparse;
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public UActivityIndependentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots, one more than the highest index (6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UActivityIndependentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (com.solvotec.taluo.widget.XAppTitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones field initializer with 0x1, so hasPendingBindings stays true
        // until the first executeBindings.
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
        // Stores nothing and returns true for every id and value, including null.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
