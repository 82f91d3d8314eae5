/*
 * Binds a layout rooted in a ConstraintLayout to the 14 view fields of
 * UItemMasterAllEvalCotentBinding, with no variables. The id table assigns slots 1 to 14,
 * mapBindings fills a 15-slot array, and the private constructor passes the slots to the parent in
 * its parameter order before tagging the root. Binding passes only clear a dirty flag.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UItemMasterAllEvalCotentBindingImpl extends UItemMasterAllEvalCotentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so every slot comes from a view in this tree.
        sIncludes = null;
        // Keys map to slots 1 through 14. Slot 0 is reserved for the root, which is why the array
        // has 15 slots below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131298455, 1);
        sViewsWithIds.put(2131298457, 2);
        sViewsWithIds.put(2131298462, 3);
        sViewsWithIds.put(2131298133, 4);
        sViewsWithIds.put(2131297968, 5);
        sViewsWithIds.put(2131296898, 6);
        sViewsWithIds.put(2131296897, 7);
        sViewsWithIds.put(2131296896, 8);
        sViewsWithIds.put(2131296724, 9);
        sViewsWithIds.put(2131296899, 10);
        sViewsWithIds.put(2131297330, 11);
        sViewsWithIds.put(2131297328, 12);
        sViewsWithIds.put(2131297329, 13);
        sViewsWithIds.put(2131297323, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UItemMasterAllEvalCotentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private UItemMasterAllEvalCotentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first four arguments take slots 9, 8, 7 and 6, so the parent's order decides which
        // field gets each view. A slot whose view type does not match its cast throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[8]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[7]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (com.solvotec.taluo.view.myview.StarView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root, kept here because the parent has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the inflation tag, then setRootTag stores this binding on the root so the binding
        // can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs only after all fields are set. It changes the flag from all ones to 1 and requests
        // a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this bit exists, because no expression is bound.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because there are no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass clears the flag and touches no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
