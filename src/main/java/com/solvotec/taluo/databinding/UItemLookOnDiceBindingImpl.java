/*
 * Binds a layout rooted in a ShapeConstraintLayout to the 21 view fields of
 * UItemLookOnDiceBinding, with no data variables. Its id table fills slots 1 to 21 of the 22-slot
 * array from mapBindings, and the private constructor hands those slots to the parent by position
 * and keeps slot 0 as the root. The only binding state is a dirty flag that is set at construction
 * and cleared by an empty pass.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UItemLookOnDiceBindingImpl extends UItemLookOnDiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so all 21 slots come from views in this tree.
        sIncludes = null;
        // Slots 1 to 19 use the same ids as UItemHomeDiceBindingImpl, and slots 20 and 21 the same
        // as UItemLookOnCardBindingImpl. This table therefore differs from the card version only
        // at slots 13, 15 and 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131298424, 1);
        sViewsWithIds.put(2131297050, 2);
        sViewsWithIds.put(2131297422, 3);
        sViewsWithIds.put(2131296420, 4);
        sViewsWithIds.put(2131298027, 5);
        sViewsWithIds.put(2131296688, 6);
        sViewsWithIds.put(2131298255, 7);
        sViewsWithIds.put(2131296724, 8);
        sViewsWithIds.put(2131296612, 9);
        sViewsWithIds.put(2131296613, 10);
        sViewsWithIds.put(2131296614, 11);
        sViewsWithIds.put(2131296603, 12);
        sViewsWithIds.put(2131296605, 13);
        sViewsWithIds.put(2131296606, 14);
        sViewsWithIds.put(2131296608, 15);
        sViewsWithIds.put(2131296609, 16);
        sViewsWithIds.put(2131296611, 17);
        sViewsWithIds.put(2131297307, 18);
        sViewsWithIds.put(2131297304, 19);
        sViewsWithIds.put(2131296405, 20);
        sViewsWithIds.put(2131297355, 21);
    }
    // views
    @NonNull
    private final com.jalriren.libx.widget.shape.ShapeConstraintLayout mboundView0;

    public UItemLookOnDiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot more than the highest value in sViewsWithIds, which is 21, so the root can sit
        // at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private UItemLookOnDiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument position decides the field, not the slot number: slot 20 goes first and
        // slot 4 second. A view whose type does not match its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.jalriren.libx.widget.shape.ShapeView) bindings[9]
            , (com.jalriren.libx.widget.shape.ShapeView) bindings[10]
            , (com.jalriren.libx.widget.shape.ShapeView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            );
        // The root is kept in this class because the parent declares no field for slot 0.
        this.mboundView0 = (com.jalriren.libx.widget.shape.ShapeConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so the binding can be
        // found from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last so that the first pass is requested only once every field is in place. It
        // also resets the flag from all ones to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough with nothing to bind. Only 1 or 0 is written here after
                // construction.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later, outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock used by the writers. Any nonzero value means a pass is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variableId but keeps nothing, because there are no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the entire pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
