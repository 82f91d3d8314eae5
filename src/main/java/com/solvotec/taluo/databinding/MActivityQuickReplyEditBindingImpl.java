/*
 * Binds the quick reply editing screen layout. The constructor maps its views into 6 slots, passes
 * five of them to the base class and keeps the root privately. No variables are bound and no
 * values are written, so a rebind pass only clears the single dirty bit.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import io.rong.callkit.R;

public class MActivityQuickReplyEditBindingImpl extends MActivityQuickReplyEditBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each listed view id to its index in the bindings array, 1 to 5. Index 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(2131297963, 2);
        sViewsWithIds.put(2131297153, 3);
        sViewsWithIds.put(2131297462, 4);
        sViewsWithIds.put(2131296908, 5);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public MActivityQuickReplyEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots cover indexes 0 to 5, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MActivityQuickReplyEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes submitBtn, 3 inputEt, 4 countTv, 2 deleteButton and 1 titleBar, in the
        // order the base constructor expects.
        super(bindingComponent, root, 0
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[5]
                , (com.jalriren.libx.widget.shape.ShapeEditText) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[2]
                , (com.solvotec.taluo.widget.XAppTitleBar) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough to mark a pass pending; executeBindings only clears it.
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
        // Reports true for every id and value while storing nothing, since there are no variable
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
        // Nothing is written to views; clearing the flags ends the pending state reported by
        // hasPendingBindings.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
