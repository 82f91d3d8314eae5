/*
 * Binds a ShapeConstraintLayout-rooted layout to nine views, with no data variables. mapBindings
 * fills ten slots. The private constructor passes slots 2, 9, then 8 down to 3, then 1 to the
 * parent in its parameter order and keeps slot 0 as mboundView0. The remaining methods manage one
 * dirty flag that invalidateAll sets and executeBindings clears, always under this object's lock.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UDialogCallEndOrderInfoBindingImpl extends UDialogCallEndOrderInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        // The nine ids take slots 1 to 9; slot 0 is the root.
        viewIndexMap.put(2131298276, 1);
        viewIndexMap.put(2131297261, 2);
        viewIndexMap.put(2131298254, 3);
        viewIndexMap.put(2131298250, 4);
        viewIndexMap.put(2131297573, 5);
        viewIndexMap.put(2131297564, 6);
        viewIndexMap.put(2131297511, 7);
        viewIndexMap.put(2131297505, 8);
        viewIndexMap.put(2131297439, 9);
    }
    /**
     * -1L makes the binding report pending work before anything has run.
     */
    private long mDirtyFlags = -1L;
    private final com.jalriren.libx.widget.shape.ShapeConstraintLayout mboundView0;

    public UDialogCallEndOrderInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIndexMap));
    }
    private UDialogCallEndOrderInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first parameter is a plain View (slot 2) and the second a ShapeTextView (slot 9).
        // The other seven are TextViews, so a misordered TextView slot would compile and bind the
        // wrong view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.jalriren.libx.widget.shape.ShapeConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then links this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested only after the flag is set, so the scheduled pass sees pending work.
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
        // There are no variables, so any call does nothing and returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings false again.
            mDirtyFlags = 0;
        }
    }
}
