/*
 * Builds the concrete binding for MItemBlackListBinding. The id table sends six views to slots 1
 * to 6, and mapBindings fills a 7-slot array. The private constructor casts those slots into the
 * parent's fields and keeps slot 0 as the root ConstraintLayout. One dirty bit marks a pending
 * rebind; executeBindings clears it without touching any view.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class MItemBlackListBindingImpl extends MItemBlackListBinding  {

    /**
     * Null: no included layout supplies a slot.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Key 2131297050 is slot 1 here and slot 17 in MFragmentMyBindingImpl, since slots are
        // numbered per table.
        sViewsWithIds.put(2131297050, 1);
        sViewsWithIds.put(2131297899, 2);
        sViewsWithIds.put(2131297422, 3);
        sViewsWithIds.put(2131296420, 4);
        sViewsWithIds.put(2131298027, 5);
        sViewsWithIds.put(2131298255, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public MItemBlackListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MItemBlackListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's order, so slot 4 reaches ageTv first and slot 6 reaches
        // statusText last.
        super(bindingComponent, root, 0
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]);
        // Slot 0 holds the root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 after the fields are set, and requests the
        // first rebind.
        invalidateAll();
    }

    /**
     * Sets the dirty bit under the lock and asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while the flags are non-zero, from invalidateAll up to executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id counts as set; the value is not kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No field is observed, so this never marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the flags under the lock and updates no view.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
