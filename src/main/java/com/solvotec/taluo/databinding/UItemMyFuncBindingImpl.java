/*
 * Fills UItemMyFuncBinding from the inflated tree. mapBindings returns four slots, and the private
 * constructor passes three of them to the superclass and keeps slot 0 as the LinearLayout root.
 * The layout has no variables, so rebinding only sets and clears a dirty flag.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UItemMyFuncBindingImpl extends UItemMyFuncBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297103, 1);
        sViewsWithIds.put(2131298276, 2);
        sViewsWithIds.put(2131296784, 3);
    }
    private final android.widget.LinearLayout rootLayout;

    public UItemMyFuncBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 slots are the root plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UItemMyFuncBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameters run title, icon, description, while the slots are icon 1, description 2
        // and title 3; slot 3 therefore comes first, and the table, not the position, decides
        // which view each field gets.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // One dirty bit remains until the first binding pass clears it.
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
        // Nothing is stored; true is returned for any id.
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
    /**
     * Replaced with 0x1 by invalidateAll before construction ends.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
