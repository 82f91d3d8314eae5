/*
 * Maps the cashier layout into a 26-slot array and passes each view to the abstract binding by
 * position. The layout declares no variables or expressions, so a bindings pass only clears the
 * dirty flags. The constructor clears the root tag, attaches the binding to the root and requests
 * one pass, after which hasPendingBindings reports false until invalidateAll runs again.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriren.libx.widget.CheckImageView;
import com.jalriren.libx.widget.shape.ShapeLinearLayout;
import com.jalriren.libx.widget.shape.ShapeTextView;
import com.solvotec.taluo.widget.LoadView;
import com.solvotec.taluo.widget.XAppTitleBar;

import io.rong.callkit.R;

/**
 * Has no click listeners and keeps no state besides the dirty flags.
 */
public class UActivityBaseCashierBindingImpl extends UActivityBaseCashierBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is found by the title_bar id from the imported R class and becomes the
        // XAppTitleBar argument. Every other slot uses a fixed numeric id.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(2131298273, 2);
        sViewsWithIds.put(2131298272, 3);
        sViewsWithIds.put(2131298576, 4);
        sViewsWithIds.put(2131298255, 5);
        sViewsWithIds.put(2131297507, 6);
        sViewsWithIds.put(2131298549, 7);
        sViewsWithIds.put(2131298552, 8);
        sViewsWithIds.put(2131298548, 9);
        sViewsWithIds.put(2131298546, 10);
        sViewsWithIds.put(2131296431, 11);
        sViewsWithIds.put(2131296432, 12);
        sViewsWithIds.put(2131296430, 13);
        sViewsWithIds.put(2131296429, 14);
        sViewsWithIds.put(2131298557, 15);
        sViewsWithIds.put(2131298556, 16);
        sViewsWithIds.put(2131298560, 17);
        sViewsWithIds.put(2131298558, 18);
        sViewsWithIds.put(2131298555, 19);
        sViewsWithIds.put(2131298165, 20);
        sViewsWithIds.put(2131298166, 21);
        sViewsWithIds.put(2131297572, 22);
        sViewsWithIds.put(2131297566, 23);
        sViewsWithIds.put(2131297571, 24);
        // Slot 25 is the highest, which is why the public constructor requests 26 entries.
        sViewsWithIds.put(2131297291, 25);
    }
    private final ConstraintLayout mboundView0;

    public UActivityBaseCashierBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private UActivityBaseCashierBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must follow the abstract class's parameter order. For
        // example, slot 25 becomes the LoadView and slot 1 the title bar. Several same-typed
        // arguments, such as the CheckImageViews in slots 14, 10 and 19, would swap views silently
        // if reordered.
        super(bindingComponent, root, 0
            , (CheckImageView) bindings[14]
            , (ImageView) bindings[13]
            , (FrameLayout) bindings[11]
            , (TextView) bindings[12]
            , (LoadView) bindings[25]
            , (ShapeLinearLayout) bindings[6]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[22]
            , (Space) bindings[20]
            , (ShapeTextView) bindings[21]
            , (ShapeTextView) bindings[5]
            , (XAppTitleBar) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (CheckImageView) bindings[10]
            , (ImageView) bindings[9]
            , (FrameLayout) bindings[7]
            , (TextView) bindings[8]
            , (CheckImageView) bindings[19]
            , (ImageView) bindings[16]
            , (FrameLayout) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[4]
            );
        // Slot 0 is the root. It has no entry in the id map because mapBindings always places the
        // root there.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first pass sees a finished binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever bits were pending with the single bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed and this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so the pass only resets the flags, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
