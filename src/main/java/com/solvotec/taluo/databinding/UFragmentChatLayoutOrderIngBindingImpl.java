/*
 * Binds a chat layout whose root is a LinearLayout, finding sixteen child views by id and passing
 * them to the superclass. It has no variables, observers or listeners. The constructor's
 * invalidateAll sets flag 0x1 and requests a rebind, and executeBindings only clears it. After
 * that, hasPendingBindings returns false until the next invalidateAll.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UFragmentChatLayoutOrderIngBindingImpl extends UFragmentChatLayoutOrderIngBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids to binding indices
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to a bindings slot; slots 1 to 16 are all covered here, and slot 0 is
        // the root.
        sViewsWithIds.put(2131296697, 1);
        sViewsWithIds.put(2131296706, 2);
        sViewsWithIds.put(2131296871, 3);
        sViewsWithIds.put(2131296579, 4);
        sViewsWithIds.put(2131297251, 5);
        sViewsWithIds.put(2131297252, 6);
        sViewsWithIds.put(2131296581, 7);
        sViewsWithIds.put(2131296583, 8);
        sViewsWithIds.put(2131296580, 9);
        sViewsWithIds.put(2131296589, 10);
        sViewsWithIds.put(2131297932, 11);
        sViewsWithIds.put(2131297934, 12);
        sViewsWithIds.put(2131296578, 13);
        sViewsWithIds.put(2131296585, 14);
        sViewsWithIds.put(2131296584, 15);
        sViewsWithIds.put(2131296586, 16);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public UFragmentChatLayoutOrderIngBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 17 covers the root plus slots 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private UFragmentChatLayoutOrderIngBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the superclass parameters, starting with slot 13 and ending with
        // slot 12. Each cast must match the view class in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (com.jalriren.libx.widget.shape.ShapeConstraintLayout) bindings[4]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (com.jalriren.libx.widget.shape.ShapeConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[10]
            , (com.jalriren.libx.widget.shape.ShapeConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // The root, slot 0, is kept here and its binding tag is cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the view can lead back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the one flag this binding uses.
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
        // Any id is accepted and ignored; the method always returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so there is nothing to observe and
        // this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views take values, so the pass only resets the flag under the shared lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
