/*
 * Maps the call master list layout into an 11-slot array and passes the views by position to
 * UActivityCallMasterListBinding. The layout has no variables or expressions, so a bindings pass
 * only clears the dirty flag. The constructor clears the root tag, attaches the binding to the
 * root and requests that pass. Only this class stores the root ConstraintLayout; the abstract
 * class never sees it.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriren.libx.widget.shape.ShapeFrameLayout;
import com.solvotec.taluo.widget.LoadView;
import com.solvotec.taluo.widget.XAppTitleBar;
import com.solvotec.taluo.widget.smart.XSmartRefreshLayout;

import io.rong.callkit.R;

public class UActivityCallMasterListBindingImpl extends UActivityCallMasterListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297103, 1);
        // Slot 2 uses the title_bar id from the imported R class and becomes the XAppTitleBar
        // argument. The other slots use fixed numeric ids.
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(2131298087, 3);
        sViewsWithIds.put(2131297888, 4);
        sViewsWithIds.put(2131296442, 5);
        sViewsWithIds.put(2131296444, 6);
        sViewsWithIds.put(2131296443, 7);
        sViewsWithIds.put(2131296441, 8);
        sViewsWithIds.put(2131296440, 9);
        // Slot 10 is the highest, which is why 11 entries are requested.
        sViewsWithIds.put(2131297291, 10);
    }
    private final ConstraintLayout mboundView0;

    public UActivityCallMasterListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UActivityCallMasterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The positions must match the abstract constructor. For example, slot 9 becomes
        // imageViewBack and slot 1 becomes imageViewIcon, so reordering either list moves views
        // between fields.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[9]
            , (ImageView) bindings[8]
            , (FrameLayout) bindings[5]
            , (TextView) bindings[7]
            , (ShapeFrameLayout) bindings[6]
            , (ImageView) bindings[1]
            , (LoadView) bindings[10]
            , (RecyclerView) bindings[4]
            , (XSmartRefreshLayout) bindings[3]
            , (XAppTitleBar) bindings[2]
            );
        // The root sits in slot 0, which mapBindings fills without an id entry.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit in use, which replaces any pending bits.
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
        boolean variableSet = true;
        // Returns true for any id without storing anything.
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
        // Resetting the flags is the entire pass, so hasPendingBindings turns false.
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
