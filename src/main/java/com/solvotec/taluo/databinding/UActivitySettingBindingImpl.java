/*
 * Holds the view references for the settings layout and binds no data: it has no variables,
 * listeners or observable fields. The constructor resolves 23 slots with mapBindings, passes slots
 * 1 to 22 to the superclass as typed views, keeps slot 0 as the root ConstraintLayout, and calls
 * invalidateAll. The dirty-flag methods only keep the rebind bookkeeping consistent, and
 * executeBindings just clears the flag without touching any view.
 */
package com.solvotec.taluo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.rong.callkit.R;

public class UActivitySettingBindingImpl extends UActivitySettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every slot from 1 to 22 is reached through a view id here. Slot 0 is the only one
        // without an entry, and it is the only view whose tag the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(2131298087, 2);
        sViewsWithIds.put(2131296367, 3);
        sViewsWithIds.put(2131296365, 4);
        sViewsWithIds.put(2131296366, 5);
        sViewsWithIds.put(2131298574, 6);
        sViewsWithIds.put(2131298572, 7);
        sViewsWithIds.put(2131298573, 8);
        sViewsWithIds.put(2131296497, 9);
        sViewsWithIds.put(2131296494, 10);
        sViewsWithIds.put(2131296496, 11);
        sViewsWithIds.put(2131298461, 12);
        sViewsWithIds.put(2131296756, 13);
        sViewsWithIds.put(2131296913, 14);
        sViewsWithIds.put(2131296661, 15);
        sViewsWithIds.put(2131297908, 16);
        sViewsWithIds.put(2131297450, 17);
        sViewsWithIds.put(2131297118, 18);
        sViewsWithIds.put(2131297578, 19);
        sViewsWithIds.put(2131296326, 20);
        sViewsWithIds.put(2131297298, 21);
        sViewsWithIds.put(2131297291, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public UActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 23 is the highest slot index, 22, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private UActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Views go to the superclass in its parameter order, not slot order: slot 20 comes first,
        // then slots 4 and 5. Each cast must fit the view found at that slot, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[9]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[15]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[13]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[14]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[18]
            , (com.solvotec.taluo.widget.LoadView) bindings[22]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[21]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[17]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[19]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[16]
            , (com.solvotec.taluo.widget.smart.XSmartRefreshLayout) bindings[2]
            , (com.solvotec.taluo.widget.XAppTitleBar) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[6]
            );
        // The root sits at slot 0 and is kept here rather than passed to the superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single flag and requests a rebind. The pass that follows only clears the flag
        // again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use, and it only marks that a pass is pending.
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
        // Clearing the flag under the lock is the whole pass, because no view depends on data.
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
