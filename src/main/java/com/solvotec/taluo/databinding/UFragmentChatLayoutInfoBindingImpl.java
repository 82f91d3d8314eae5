/*
 * Binds a chat info layout whose root is a ShapeConstraintLayout, finding twenty-one child views
 * by id and handing them to the superclass. It has no variables, observed fields or listeners, so
 * its only state is the single dirty flag. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UFragmentChatLayoutInfoBindingImpl extends UFragmentChatLayoutInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids to binding indices
        sViewsWithIds = new SparseIntArray();
        // Every child slot from 1 to 21 is found by id, with none missing. Only the root, in slot
        // 0, has its tag cleared below.
        sViewsWithIds.put(2131297322, 1);
        sViewsWithIds.put(2131297324, 2);
        sViewsWithIds.put(2131297051, 3);
        sViewsWithIds.put(2131297253, 4);
        sViewsWithIds.put(2131296631, 5);
        sViewsWithIds.put(2131297936, 6);
        sViewsWithIds.put(2131297453, 7);
        sViewsWithIds.put(2131297452, 8);
        sViewsWithIds.put(2131297455, 9);
        sViewsWithIds.put(2131297454, 10);
        sViewsWithIds.put(2131297457, 11);
        sViewsWithIds.put(2131297456, 12);
        sViewsWithIds.put(2131296889, 13);
        sViewsWithIds.put(2131296893, 14);
        sViewsWithIds.put(2131296887, 15);
        sViewsWithIds.put(2131296888, 16);
        sViewsWithIds.put(2131297024, 17);
        sViewsWithIds.put(2131297023, 18);
        sViewsWithIds.put(2131297025, 19);
        sViewsWithIds.put(2131297022, 20);
        sViewsWithIds.put(2131296890, 21);
    }
    // views
    private final com.jalriren.libx.widget.shape.ShapeConstraintLayout mboundView0;

    public UFragmentChatLayoutInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 22 covers the root plus slots 1 to 21; a slot in the table at or above this
        // size would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private UFragmentChatLayoutInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of the view in the layout, or creating the binding throws
        // ClassCastException. Slots follow the superclass parameter order, starting with slot 5
        // and ending with slot 6.
        super(bindingComponent, root, 0
            , (com.jalriren.libx.widget.SpaceView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.jalriren.libx.widget.shape.ShapeView) bindings[13]
            , (android.widget.Space) bindings[21]
            , (com.calrolor.baselib.widget.LayoutSwitchView) bindings[14]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (com.jalriren.libx.widget.shape.ShapeView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (com.jalriren.libx.widget.SpaceView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.jalriren.libx.widget.SpaceView) bindings[6]
            );
        // The root, slot 0, is held here and its binding tag is cleared.
        this.mboundView0 = (com.jalriren.libx.widget.shape.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding for later lookup from the view.
        setRootTag(root);
        // Replaces the all-ones start value with flag 0x1 and schedules the one bind pass. Until
        // that pass runs, hasPendingBindings returns true.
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
        // Always true with no effect: both the id and the value are ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the superclass gets a local field count of 0), so
        // field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll uses keeps reads and writes of the
            // flag consistent across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
