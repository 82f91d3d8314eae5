/*
 * Binds a list item layout of 21 tagged views into UItemMyConsultBinding. The public constructor
 * asks mapBindings for a 22-slot array, and the private one casts slots 1 to 21 into the
 * superclass constructor and keeps slot 0 as the ShapeConstraintLayout root. The layout has no
 * variables, so after construction the only state is the dirty flag, which invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.rong.callkit.R;

public class UItemMyConsultBindingImpl extends UItemMyConsultBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table in which each value from 1 to 21 appears once; one entry takes the barrier
     * id from the imported io.rong.callkit.R class instead of a literal.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298255, 1);
        sViewsWithIds.put(2131298156, 2);
        sViewsWithIds.put(2131297324, 3);
        sViewsWithIds.put(2131297326, 4);
        sViewsWithIds.put(2131296708, 5);
        sViewsWithIds.put(2131296701, 6);
        sViewsWithIds.put(2131296704, 7);
        sViewsWithIds.put(2131297135, 8);
        sViewsWithIds.put(2131297145, 9);
        sViewsWithIds.put(2131298153, 10);
        sViewsWithIds.put(2131297510, 11);
        sViewsWithIds.put(2131297509, 12);
        sViewsWithIds.put(R.id.barrier, 13);
        sViewsWithIds.put(2131297382, 14);
        sViewsWithIds.put(2131296900, 15);
        sViewsWithIds.put(2131297909, 16);
        sViewsWithIds.put(2131297303, 17);
        sViewsWithIds.put(2131296600, 18);
        sViewsWithIds.put(2131297026, 19);
        sViewsWithIds.put(2131297017, 20);
        sViewsWithIds.put(2131298434, 21);
    }
    private final com.jalriren.libx.widget.shape.ShapeConstraintLayout rootLayout;

    public UItemMyConsultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 22 slots are the root plus the 21 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private UItemMyConsultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two Barrier casts (slots 13 and 8) and a Space (slot 9) sit among the text and image
        // views. Each slot's cast must match the view type in the layout, or construction throws
        // ClassCastException. The order follows the superclass parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[15]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[20]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.Space) bindings[9]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[16]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[21]
            );
        // Slot 0 is the root; it is kept here and not handed to the superclass.
        this.rootLayout = (com.jalriren.libx.widget.shape.ShapeConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves exactly one dirty bit, so the first scheduled pass runs executeBindings once.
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
        boolean variableSet = true;
        // The layout has no variables; the value is dropped and true is returned for any id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, because no view depends on an
            // expression.
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced with 0x1 by invalidateAll before the constructor finishes.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
