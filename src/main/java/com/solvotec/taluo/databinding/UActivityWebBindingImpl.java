/*
 * Binds a layout whose root is a ConstraintLayout to ten view references, with no data variables.
 * The public constructor has mapBindings walk the inflated tree into a ten-slot array. The private
 * constructor casts those slots into the parent's fields, tags the root and requests one rebind.
 * After that, the remaining methods only track one dirty flag: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UActivityWebBindingImpl extends UActivityWebBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id in the layout to its slot in the bindings array. Slot 0 is kept for the
     * root, so the nine entries fill slots 1 to 9.
     */
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(2131298277, 1);
        viewIndexMap.put(2131298270, 2);
        viewIndexMap.put(2131296509, 3);
        viewIndexMap.put(2131296666, 4);
        viewIndexMap.put(2131298276, 5);
        viewIndexMap.put(2131297381, 6);
        viewIndexMap.put(2131298528, 7);
        viewIndexMap.put(2131297581, 8);
        viewIndexMap.put(2131297291, 9);
    }
    /**
     * Starts as -1L with every bit set, so hasPendingBindings reports true before invalidateAll
     * first writes 0x1.
     */
    private long mDirtyFlags = -1L;

    public UActivityWebBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 10 is the root slot plus the nine ids in viewIndexMap; a map value of 10 or
        // more would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIndexMap));
    }
    private UActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's parameter order, not slot order: slot 3 comes first and
        // slot 0, the root, comes fifth. Each cast must match the layout's view type, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.solvotec.taluo.widget.LoadView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[8]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.jalriren.libx.widget.XAppTitleView) bindings[1]
            , (android.webkit.WebView) bindings[7]
            );
        // Clears the root's tag once mapping is done; setRootTag then stores this binding on the
        // root so it can be looked up from that view.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags takes this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the initial -1L.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // There are no layout variables, so any id and value is ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step; hasPendingBindings turns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
