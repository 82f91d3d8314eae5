/*
 * Connects a chat screen layout to UFragmentChatBinding by finding nine child views by id and
 * passing them to the superclass constructor. There are no variables, observed fields or listeners
 * to bind. The constructor's invalidateAll sets the one dirty flag and requests a rebind, and
 * executeBindings just clears it. After that first pass, hasPendingBindings returns false until
 * invalidateAll runs again.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.rong.callkit.R;

public class UFragmentChatBindingImpl extends UFragmentChatBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids to binding indices
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root. Per the superclass call below, slot 1 becomes titleView
        // and slot 3 becomes subtitleText.
        sViewsWithIds.put(2131298277, 1);
        sViewsWithIds.put(2131296509, 2);
        sViewsWithIds.put(2131298276, 3);
        sViewsWithIds.put(2131296495, 4);
        sViewsWithIds.put(2131297381, 5);
        sViewsWithIds.put(2131298255, 6);
        sViewsWithIds.put(2131296910, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(2131297291, 9);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UFragmentChatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 10 covers the root in slot 0 plus slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UFragmentChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not numeric order. For example, slot
        // 8, mapped from R.id.container, becomes frameLayout, and slot 7 becomes frameContainer.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (com.solvotec.taluo.widget.LoadView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.jalriren.libx.widget.XAppTitleView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view.
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id returns true and the value is discarded, since there is no variable to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the superclass gets a local field count of 0), so this
        // never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are bound, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
