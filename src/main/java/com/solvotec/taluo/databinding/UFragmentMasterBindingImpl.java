/*
 * Builds the master screen binding from a 25-slot array. mapBindings places the root in slot 0 and
 * the 24 views listed in sViewsWithIds in slots 1 to 24. The private constructor casts each slot
 * to the matching parameter of UFragmentMasterBinding; slot 0 becomes rootLayout, typed as the
 * app's EventConstraintLayout. The dirty-flag methods work as in the other bindings: one bit under
 * the instance lock, set by invalidateAll and cleared by executeBindings without touching any
 * view.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jpush.client.android.R;

public class UFragmentMasterBindingImpl extends UFragmentMasterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slots 1 to 24, each listed once; slot 0 is left for the
     * root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131298277, 1);
        sViewsWithIds.put(2131296957, 2);
        sViewsWithIds.put(2131297995, 3);
        sViewsWithIds.put(2131296736, 4);
        sViewsWithIds.put(2131296468, 5);
        sViewsWithIds.put(2131296672, 6);
        sViewsWithIds.put(2131296517, 7);
        // This key comes from the imported R class instead of a literal, so its value is whatever
        // that class defines for banner. Its slot, 8, is cast to Banner below.
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(2131297972, 9);
        sViewsWithIds.put(2131298096, 10);
        sViewsWithIds.put(2131297586, 11);
        sViewsWithIds.put(2131298429, 12);
        sViewsWithIds.put(2131297472, 13);
        sViewsWithIds.put(2131298095, 14);
        sViewsWithIds.put(2131298094, 15);
        sViewsWithIds.put(2131297585, 16);
        sViewsWithIds.put(2131297584, 17);
        sViewsWithIds.put(2131298428, 18);
        sViewsWithIds.put(2131298424, 19);
        sViewsWithIds.put(2131298087, 20);
        sViewsWithIds.put(2131297888, 21);
        sViewsWithIds.put(2131297271, 22);
        sViewsWithIds.put(2131297973, 23);
        sViewsWithIds.put(2131296436, 24);
    }
    /**
     * All bits set at first, so the binding reports pending work until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public UFragmentMasterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is slot 0 plus the 24 listed slots; bindings[24] is the highest index read, so a
        // smaller size would throw ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private UFragmentMasterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. For example, slot 24 (a
        // LoadView) is passed first and slot 1 (the XAppTitleView) fourth from last. Slots 10 to
        // 13 are passed as plain View, so the parent's parameters for them accept any View. A slot
        // whose view has another class than its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.solvotec.taluo.widget.LoadView) bindings[24]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.youth.banner.Banner) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.solvotec.taluo.widget.LoadView) bindings[22]
            , (android.view.View) bindings[13]
            , (com.solvotec.taluo.widget.EventConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.solvotec.taluo.view.MasterClassScreenLayout) bindings[23]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[3]
            , (com.solvotec.taluo.widget.smart.XSmartRefreshLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[10]
            , (com.jalriren.libx.widget.XAppTitleView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[12]
            );
        // Clears rootLayout's tag, then setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the first bind pass.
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
            // Any nonzero value, including the initial -1, counts as pending.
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
        // No local fields were registered (count 0 in the super call), so there is never a change
        // to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
}
