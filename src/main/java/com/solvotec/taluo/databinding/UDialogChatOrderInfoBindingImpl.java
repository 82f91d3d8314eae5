/*
 * Binds a ConstraintLayout-rooted layout to twelve views, with no data variables. The public
 * constructor has mapBindings fill thirteen slots from the inflated tree. The private constructor
 * passes eleven TextViews and one ShapeImageView to the parent in its parameter order. It then
 * keeps the root as mboundView0, clears its tag, links this binding to it and requests the first
 * rebind. After that, the only state is a single dirty flag, read and written under the object's
 * lock.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UDialogChatOrderInfoBindingImpl extends UDialogChatOrderInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The twelve ids fill slots 1 to 12; slot 0 stays for the root.
     */
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(2131298276, 1);
        viewIndexMap.put(2131297079, 2);
        viewIndexMap.put(2131297078, 3);
        viewIndexMap.put(2131298428, 4);
        viewIndexMap.put(2131298422, 5);
        viewIndexMap.put(2131298255, 6);
        viewIndexMap.put(2131298250, 7);
        viewIndexMap.put(2131296525, 8);
        viewIndexMap.put(2131296524, 9);
        viewIndexMap.put(2131296875, 10);
        viewIndexMap.put(2131296872, 11);
        viewIndexMap.put(2131296666, 12);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UDialogChatOrderInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root plus twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIndexMap));
    }
    private UDialogChatOrderInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in parameter order 9, 8, 12, 11, 10, 3, 2, 7, 6, 1, 5, 4. Only the third, slot
        // 12, is a ShapeImageView, so a slip among the TextView positions would still compile and
        // bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Scheduled after the flag is set, outside the lock.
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
        // There are no variables; every id and value is ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observed change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending work until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
