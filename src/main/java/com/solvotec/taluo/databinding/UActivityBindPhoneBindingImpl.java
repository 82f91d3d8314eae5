/*
 * Maps the bind-phone layout into a 13-slot array and passes the views by position to
 * UActivityBindPhoneBinding's constructor. The layout has no variables or expressions: setVariable
 * stores nothing and a bindings pass only clears the dirty flag. The constructor clears the root
 * tag, attaches the binding to the root and then requests that one pass.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriren.libx.widget.XAppTitleView;
import com.jalriren.libx.widget.shape.ShapeEditText;
import com.jalriren.libx.widget.shape.ShapeTextView;
import com.jalriren.libx.widget.shape.ShapeView;

public class UActivityBindPhoneBindingImpl extends UActivityBindPhoneBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 goes to the constructor's last argument, so this id's view becomes titleView.
        sViewsWithIds.put(2131298277, 1);
        sViewsWithIds.put(2131296509, 2);
        sViewsWithIds.put(2131297299, 3);
        sViewsWithIds.put(2131297524, 4);
        sViewsWithIds.put(2131297526, 5);
        sViewsWithIds.put(2131296741, 6);
        sViewsWithIds.put(2131296669, 7);
        sViewsWithIds.put(2131298011, 8);
        sViewsWithIds.put(2131296531, 9);
        sViewsWithIds.put(2131296423, 10);
        sViewsWithIds.put(2131296682, 11);
        // Slot 12 is the highest, which is why the public constructor asks mapBindings for 13
        // entries.
        sViewsWithIds.put(2131296683, 12);
    }
    private final ConstraintLayout mboundView0;

    public UActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The root lands in slot 0, and slots 1 to 12 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private UActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the abstract constructor. For example, bindings[10] becomes
        // linearLayout and bindings[2] becomes imageView, so moving an entry here or in the id map
        // changes which view a field holds.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[2]
            , (ShapeTextView) bindings[9]
            , (ShapeEditText) bindings[7]
            , (ImageView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (ImageView) bindings[3]
            , (ShapeView) bindings[4]
            , (EditText) bindings[5]
            , (TextView) bindings[8]
            , (XAppTitleView) bindings[1]
            );
        // Slot 0 holds the root ConstraintLayout. It is kept only so its tag can be cleared.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the requested pass runs on a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout uses only bit 0x1, and it replaces any pending bits.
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
        // Reports success for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to apply, clearing the flags is the whole pass and makes hasPendingBindings
        // false.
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
