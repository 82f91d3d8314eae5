/*
 * Fills the ten view fields of UActivitySignRankingListBinding for its layout and binds no data.
 * The constructor builds an 11-slot array with mapBindings, passes slots 1 to 10 to the
 * superclass, keeps slot 0 as the root ConstraintLayout, and starts one rebind pass. That pass
 * only clears the pending flag.
 */
package com.solvotec.taluo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UActivitySignRankingListBindingImpl extends UActivitySignRankingListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 are found through these view ids. Slot 0, the root, has no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297888, 1);
        sViewsWithIds.put(2131297410, 2);
        sViewsWithIds.put(2131297050, 3);
        sViewsWithIds.put(2131297422, 4);
        sViewsWithIds.put(2131297462, 5);
        sViewsWithIds.put(2131297629, 6);
        sViewsWithIds.put(2131298277, 7);
        sViewsWithIds.put(2131297291, 8);
        sViewsWithIds.put(2131296509, 9);
        sViewsWithIds.put(2131298059, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public UActivitySignRankingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 11 covers slot indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UActivitySignRankingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots map to fields as follows, for example: slot 9 to imageLeft, slot 10 to imageRight,
        // slot 1 to recyclerView and slot 7 to titleBar. Each cast must fit the view found under
        // that slot's id.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (com.solvotec.taluo.widget.LoadView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.jalriren.libx.widget.XAppTitleView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, since slot 0 is the only slot without an entry in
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
