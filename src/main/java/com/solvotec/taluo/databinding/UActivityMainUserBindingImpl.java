/*
 * Looks up thirteen views by resource id, plus the root ConstraintLayout, from an inflated view
 * tree and hands the thirteen to UActivityMainUserBinding. No variables or observable fields
 * exist, so mDirtyFlags is the binding's only state. Construction and invalidateAll set bit 0x1,
 * requestRebind schedules executeBindings, and that pass only clears the bits without touching any
 * view.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

public class UActivityMainUserBindingImpl extends UActivityMainUserBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each resource id maps to one slot from 1 to 13. Which field gets which view is decided
        // by the order of the super arguments below, not by the slot numbers.
        android.util.SparseIntArray sTempSparse;
            sTempSparse = new android.util.SparseIntArray();
    sTempSparse.put(2131298488, 1);
    sTempSparse.put(2131297261, 2);
    sTempSparse.put(2131297613, 3);
    sTempSparse.put(2131297609, 4);
    sTempSparse.put(2131297333, 5);
    sTempSparse.put(2131297325, 6);
    sTempSparse.put(2131297364, 7);
    sTempSparse.put(2131297363, 8);
    sTempSparse.put(2131298434, 9);
    sTempSparse.put(2131297413, 10);
    sTempSparse.put(2131297412, 11);
    sTempSparse.put(2131297437, 12);
    sTempSparse.put(2131297438, 13);
            sViewsWithIds = sTempSparse;
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UActivityMainUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fourteen slots cover indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private UActivityMainUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast fails with ClassCastException if a view in the layout has a different type than
        // its slot expects.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mDirtyFlags with 0x1 and asks for the first binding pass.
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
            // The flags are read under the same lock as the writers, so a flag set by
            // invalidateAll on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
