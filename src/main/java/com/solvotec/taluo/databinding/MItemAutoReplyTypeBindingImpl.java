/*
 * Builds the concrete binding for MItemAutoReplyTypeBinding. mapBindings fills a 7-slot array from
 * the id table. The private constructor casts slots 1 to 6 into the parent's six fields and keeps
 * slot 0 as the root ConstraintLayout. A dirty-flag word, guarded by this object's lock, marks a
 * pending rebind; executeBindings only clears it.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class MItemAutoReplyTypeBindingImpl extends MItemAutoReplyTypeBinding  {

    /**
     * Null because no slot is filled from an included layout.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 each appear once; the constructor below consumes them in the order 1, 6, 5,
        // 2, 4, 3.
        sViewsWithIds.put(2131296636, 1);
        sViewsWithIds.put(2131296908, 2);
        sViewsWithIds.put(2131297260, 3);
        sViewsWithIds.put(2131297259, 4);
        sViewsWithIds.put(2131296796, 5);
        sViewsWithIds.put(2131296794, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public MItemAutoReplyTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the highest slot, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MItemAutoReplyTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 6 is cast to AppCompatImageView and becomes leftIcon, because that is
        // the parent's second view parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[3]);
        // The root at slot 0 is the ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 once every field is set, and schedules the
        // first pass.
        invalidateAll();
    }

    /**
     * Sets bit 0x1 under the lock, then requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any non-zero flag value means a pass is pending.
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
     * Accepts every variableId and drops the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With no observed fields this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags and writes to no view.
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
