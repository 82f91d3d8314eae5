/*
 * Binds the order platform screen layout. The constructor maps its views into 10 slots, passes
 * nine of them to the base class and keeps the root privately. The binding carries no variables
 * and writes nothing to the views: invalidateAll sets one bit, and executeBindings just clears it.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import io.rong.callkit.R;

public class MActivityOrderPlatformBindingImpl extends MActivityOrderPlatformBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each listed view id to its index in the bindings array, 1 to 9. Index 0 is the
        // root.
        sViewsWithIds.put(2131298277, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(2131298024, 3);
        sViewsWithIds.put(2131298023, 4);
        sViewsWithIds.put(2131298481, 5);
        sViewsWithIds.put(2131297613, 6);
        sViewsWithIds.put(2131297609, 7);
        sViewsWithIds.put(2131296707, 8);
        sViewsWithIds.put(2131296696, 9);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public MActivityOrderPlatformBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 slots cover indexes 0 to 9, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MActivityOrderPlatformBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (com.solvotec.taluo.widget.XAppTitleBar) bindings[2]
                , (com.jalriren.libx.widget.XAppTitleView) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit suffices because executeBindings has only one thing to do: clear it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports true for every id and value, since there are no variable
        // fields to assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, so hasPendingBindings turns false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
