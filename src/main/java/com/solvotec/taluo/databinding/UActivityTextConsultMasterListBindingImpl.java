/*
 * Holds the view references for the text consult master list layout and binds no data. mapBindings
 * fills 8 slots. Slots 1 to 7 go to the superclass, including two RecyclerViews, a refresh layout
 * and a LoadView, while slot 0 is kept as the root ConstraintLayout. invalidateAll schedules one
 * pass, which only clears the pending flag.
 */
package com.solvotec.taluo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.rong.callkit.R;

public class UActivityTextConsultMasterListBindingImpl extends UActivityTextConsultMasterListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 are found by view id. R.id.title_bar maps to slot 2, which becomes the
        // XAppTitleBar argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297103, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(2131296622, 3);
        sViewsWithIds.put(2131298201, 4);
        sViewsWithIds.put(2131298087, 5);
        sViewsWithIds.put(2131297888, 6);
        sViewsWithIds.put(2131297291, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public UActivityTextConsultMasterListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 8 covers slot indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UActivityTextConsultMasterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The two RecyclerView arguments come from slots 3 and 6. Because both casts target the
        // same type, the casts cannot catch the two being swapped.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.solvotec.taluo.widget.LoadView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.solvotec.taluo.widget.smart.XSmartRefreshLayout) bindings[5]
            , (com.jalriren.libx.widget.shape.ShapeView) bindings[4]
            , (com.solvotec.taluo.widget.XAppTitleBar) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, because slot 0 is the only slot not listed in
        // sViewsWithIds.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and marks that a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and value and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, because no view depends on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
