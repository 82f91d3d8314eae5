/*
 * Collects fourteen id-bearing views, plus the root ConstraintLayout, from an inflated layout and
 * forwards the fourteen to UActivityMasterDetailBinding in constructor order. The binding has no
 * variables and tracks no observable fields. Every rebind, whether from construction or from
 * invalidateAll, just resets mDirtyFlags to zero under the binding's lock.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

public class UActivityMasterDetailBindingImpl extends UActivityMasterDetailBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Keys are view resource ids and values are slot indexes 1 to 14. For example, slot 1
        // receives the RecyclerView that is passed second to last below.
        android.util.SparseIntArray sTempSparse;
            sTempSparse = new android.util.SparseIntArray();
    sTempSparse.put(2131297888, 1);
    sTempSparse.put(2131297044, 2);
    sTempSparse.put(2131298277, 3);
    sTempSparse.put(2131296509, 4);
    sTempSparse.put(2131297381, 5);
    sTempSparse.put(2131296957, 6);
    sTempSparse.put(2131296864, 7);
    sTempSparse.put(2131297050, 8);
    sTempSparse.put(2131297422, 9);
    sTempSparse.put(2131297047, 10);
    sTempSparse.put(2131296637, 11);
    sTempSparse.put(2131297484, 12);
    sTempSparse.put(2131296745, 13);
    sTempSparse.put(2131297291, 14);
            sViewsWithIds = sTempSparse;
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UActivityMasterDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fifteen slots, because the highest index used is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private UActivityMasterDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast checks only the view's type. If two views of the same type were swapped in the
        // table, each would bind to the other's field without any error.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[7]
            , (com.solvotec.taluo.widget.follow.FollowView) bindings[6]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.solvotec.taluo.widget.LoadView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.jalriren.libx.widget.XAppTitleView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 in place of the all-ones initializer and schedules the first
        // pass.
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
        // Accepts any id without storing the value, and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears all flags under the lock. With no variables, there is nothing to copy to views.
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
