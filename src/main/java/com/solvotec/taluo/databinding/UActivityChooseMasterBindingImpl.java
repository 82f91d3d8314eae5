/*
 * Connects one inflated layout, whose root must be a ConstraintLayout, to eleven typed child views
 * and records whether a rebind is pending. The public constructor has mapBindings fill a 12-slot
 * array: slot 0 holds the root, and slots 1 to 11 are filled from the id table. The private
 * constructor casts each slot into the superclass constructor, then calls invalidateAll to mark
 * the binding dirty and request a rebind. mDirtyFlags is read and written under the instance lock.
 * invalidateAll sets it, and executeBindings clears it without touching any view.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class UActivityChooseMasterBindingImpl extends UActivityChooseMasterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131298277, 1);
        sViewsWithIds.put(2131296509, 2);
        sViewsWithIds.put(2131297995, 3);
        sViewsWithIds.put(2131297153, 4);
        sViewsWithIds.put(2131297988, 5);
        sViewsWithIds.put(2131296659, 6);
        sViewsWithIds.put(2131297076, 7);
        sViewsWithIds.put(2131296473, 8);
        sViewsWithIds.put(2131298087, 9);
        sViewsWithIds.put(2131297888, 10);
        sViewsWithIds.put(2131297291, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UActivityChooseMasterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 is slot 0 for the root plus the 11 table entries, so it must stay
        // above the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private UActivityChooseMasterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not in slot order: slot 8 comes
        // first and slot 1 comes last. If the view in a slot is not of the class it is cast to,
        // this throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.jalriren.libx.widget.shape.ShapeEditText) bindings[4]
            , (com.solvotec.taluo.widget.LoadView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[3]
            , (com.solvotec.taluo.widget.smart.XSmartRefreshLayout) bindings[9]
            , (com.jalriren.libx.widget.XAppTitleView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared before setRootTag(root), which stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, so every view field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The value 0x1 is nonzero, so hasPendingBindings reports true until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The class has no variable fields, so this returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a rebind does here; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The field initializer runs after super() and before the constructor body, so invalidateAll
     * always replaces this all-ones value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
