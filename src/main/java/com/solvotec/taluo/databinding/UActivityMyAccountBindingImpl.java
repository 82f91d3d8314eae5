/*
 * Pulls sixteen views, each found through sViewsWithIds, from an inflated tree and hands them in a
 * fixed order to UActivityMyAccountBinding, keeping the root ConstraintLayout for itself. No
 * variables or observable fields are declared. invalidateAll sets bit 0x1 and requests a rebind,
 * and executeBindings only clears the flags again.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import io.rong.callkit.R;

public class UActivityMyAccountBindingImpl extends UActivityMyAccountBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        android.util.SparseIntArray sTempSparse;
            sTempSparse = new android.util.SparseIntArray();
    // The title_bar id maps to slot 1 and fifteen numeric ids map to slots 2 to 16. Slot 2 is read
    // back as the refresh layout.
    sTempSparse.put(R.id.title_bar, 1);
    sTempSparse.put(2131298087, 2);
    sTempSparse.put(2131297050, 3);
    sTempSparse.put(2131297422, 4);
    sTempSparse.put(2131298551, 5);
    sTempSparse.put(2131298548, 6);
    sTempSparse.put(2131298547, 7);
    sTempSparse.put(2131297607, 8);
    sTempSparse.put(2131297605, 9);
    sTempSparse.put(2131297604, 10);
    sTempSparse.put(2131297528, 11);
    sTempSparse.put(2131297527, 12);
    sTempSparse.put(2131297525, 13);
    sTempSparse.put(2131296597, 14);
    sTempSparse.put(2131296596, 15);
    sTempSparse.put(2131297291, 16);
            sViewsWithIds = sTempSparse;
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UActivityMyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seventeen slots: the root at 0 and the sixteen mapped views at 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private UActivityMyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parameter order of the base constructor, not slot order. Slot
        // 15 comes first, and slot 1, the title bar, comes thirteenth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[14]
            , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[3]
            , (com.solvotec.taluo.widget.LoadView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.solvotec.taluo.widget.smart.XSmartRefreshLayout) bindings[2]
            , (com.solvotec.taluo.widget.XAppTitleBar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is not in the id table. It is cast to ConstraintLayout and its tag is cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x1, so hasPendingBindings stays true
        // until executeBindings clears it.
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
        // Stores nothing and returns true for every id, including null values.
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
