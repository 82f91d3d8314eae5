/*
 * Connects a layout rooted in a ShapeConstraintLayout to the 28 child-view fields of
 * UItemHomeDiceBinding, with no data variables. The static table gives each child view id a slot.
 * mapBindings walks the inflated tree and fills an array by those slots, and the private
 * constructor casts each slot into the parent's fields and keeps slot 0 as the root. Binding state
 * is a single dirty flag: invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it without writing to any view.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UItemHomeDiceBindingImpl extends UItemHomeDiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so every slot is filled from a view inside this one tree.
        sIncludes = null;
        // Keys are view ids and values are slots 1 to 28. Slot 0 is kept for the root, which is
        // why mapBindings is asked for 29 slots below.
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
        sViewsWithIds.put(2131297955, 20);
        sViewsWithIds.put(2131296464, 21);
        sViewsWithIds.put(2131296456, 22);
        sViewsWithIds.put(2131296455, 23);
        sViewsWithIds.put(2131297327, 24);
        sViewsWithIds.put(2131297325, 25);
        sViewsWithIds.put(2131297324, 26);
        sViewsWithIds.put(2131297319, 27);
        sViewsWithIds.put(2131297323, 28);
    }
    // views
    @NonNull
    private final com.jalriren.libx.widget.shape.ShapeConstraintLayout mboundView0;

    public UItemHomeDiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must be larger than the highest slot in sViewsWithIds, which is 28. Otherwise
        // storing that view would fall outside the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private UItemHomeDiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the parent constructor by argument position, not by slot number: the first
        // parameter gets slot 4, the second slot 23, and so on. A cast throws ClassCastException
        // if the view found for that id has another type. The 0 means no fields are observed,
        // which matches onFieldChange.
        super(bindingComponent, root, 0
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[21]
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
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (com.jalriren.libx.widget.shape.ShapeConstraintLayout) bindings[0];
        // Clears the root's inflation tag. setRootTag then stores this binding on the root view,
        // so the binding can later be retrieved from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first requested pass sees a complete object.
        // It also replaces the flag's all-ones start value with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing is bound. Before this call the flag holds all
                // ones, and afterwards only 1 or 0 is ever written to it.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now, and does so outside the
        // lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use when writing.
            // Any nonzero value means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and stores nothing, because the class holds no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change callback never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag, since there are no expressions that write to a view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
