/*
 * Wires the six views declared by UItemMasterDetailIntroBinding from the inflated tree.
 * mapBindings fills a 7-slot array using the id table, and the private constructor casts slots 1
 * to 6 into the superclass fields and keeps slot 0 as the ShapeConstraintLayout root. Rebinding
 * only sets, reports and clears a dirty flag, since the layout has no variables or observed
 * fields.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.rong.callkit.R;

public class UItemMasterDetailIntroBindingImpl extends UItemMasterDetailIntroBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298276, 1);
        sViewsWithIds.put(2131296784, 2);
        sViewsWithIds.put(2131296783, 3);
        sViewsWithIds.put(2131298565, 4);
        // This id comes from the imported io.rong.callkit.R class rather than a literal number;
        // slot 5 is then cast to Barrier, so the view under that id must be a Barrier.
        sViewsWithIds.put(R.id.barrier, 5);
        sViewsWithIds.put(2131296724, 6);
    }
    private final com.jalriren.libx.widget.shape.ShapeConstraintLayout rootLayout;

    public UItemMasterDetailIntroBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 7 slots are the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UItemMasterDetailIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor: slot 6 becomes textTitle and slot
        // 1 becomes textSecond, so renumbering the table changes which view each field receives.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[4]
            );
        this.rootLayout = (com.jalriren.libx.widget.shape.ShapeConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit so a single rebind is scheduled.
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
        // No variables exist, so the value is ignored and every id is reported as set.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
