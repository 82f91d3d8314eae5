/*
 * Builds the appointment screen binding from a 7-slot array. Slot 0 is the root ConstraintLayout,
 * kept privately as mboundView0; slots 1 to 6 hold the tab layout, buttons and pager listed in
 * sViewsWithIds. The dirty flag works as in the other bindings: executeBindings clears it without
 * writing to any view.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UFragmentMyConsultAppointmentBindingImpl extends UFragmentMyConsultAppointmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131298180, 1);
        sViewsWithIds.put(2131297148, 2);
        sViewsWithIds.put(2131296679, 3);
        sViewsWithIds.put(2131297512, 4);
        sViewsWithIds.put(2131296437, 5);
        sViewsWithIds.put(2131298488, 6);
    }
    /**
     * All bits set at first, so hasPendingBindings returns true until the first bind pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UFragmentMyConsultAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus six listed slots; bindings[6] is the highest index read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UFragmentMyConsultAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Button slots are not in tab order: the all button comes from slot 5, cancel from 3, done
        // from 2 and pending from 4, while the tab layout is slot 1 and the pager is slot 6.
        super(bindingComponent, root, 0
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[5]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[3]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[2]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[4]
            , (com.angcyo.tablayout.DslTabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Cleared before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flag with 0x1; requestRebind then runs outside the lock.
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
            // Clearing the flag is the entire bind step, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
