/*
 * Binds the consult refund dialog layout, whose root is a ShapeConstraintLayout. The constructor
 * maps the layout's views into 8 slots, passes seven of them to the base class and keeps the root
 * privately. No variables are bound and no values are written: invalidateAll sets one dirty bit,
 * and executeBindings clears it.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class MConsultApplyRefundDialogBindingImpl extends MConsultApplyRefundDialogBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each listed view id to its index in the bindings array, 1 to 7. Index 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131298276, 1);
        sViewsWithIds.put(2131296666, 2);
        sViewsWithIds.put(2131297891, 3);
        sViewsWithIds.put(2131296686, 4);
        sViewsWithIds.put(2131298087, 5);
        sViewsWithIds.put(2131297888, 6);
        sViewsWithIds.put(2131297291, 7);
    }

    private final com.jalriren.libx.widget.shape.ShapeConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public MConsultApplyRefundDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots cover indexes 0 to 7, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MConsultApplyRefundDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the base constructor expects: 2, 4, 7, 6, 3, 5 and then 1.
        // Each cast must match the view type the layout places at that index.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[4]
                , (com.solvotec.taluo.widget.LoadView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (com.solvotec.taluo.widget.smart.XSmartRefreshLayout) bindings[5]
                , (android.widget.TextView) bindings[1]
        );
        // The root is cast to ShapeConstraintLayout here, so the layout's top view must be of that
        // type or construction fails at the cast.
        this.mboundView0 = (com.jalriren.libx.widget.shape.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit marks a pass pending; there are no per-variable bits to track.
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
        // Reports true for any id and value while storing nothing, since there are no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
