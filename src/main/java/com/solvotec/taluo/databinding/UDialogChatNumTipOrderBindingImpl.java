/*
 * Binds a ConstraintLayout-rooted layout to nine views, without data variables. mapBindings reads
 * the inflated tree into ten slots. The private constructor casts slots 8, 9, 7, 2, 4, 1, 5, 6 and
 * 3 into the parent's fields in that order and keeps slot 0 as mboundView0. Afterwards only one
 * dirty flag remains, set by invalidateAll and cleared by executeBindings.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UDialogChatNumTipOrderBindingImpl extends UDialogChatNumTipOrderBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        // The ids map to slots 1 to 9; slot 0 is the root.
        viewIndexMap.put(2131298099, 1);
        viewIndexMap.put(2131297324, 2);
        viewIndexMap.put(2131298455, 3);
        viewIndexMap.put(2131297970, 4);
        viewIndexMap.put(2131298261, 5);
        viewIndexMap.put(2131298262, 6);
        viewIndexMap.put(2131297031, 7);
        viewIndexMap.put(2131296546, 8);
        viewIndexMap.put(2131296666, 9);
    }
    /**
     * Every bit is set, so pending work is reported from construction onward.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UDialogChatNumTipOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIndexMap));
    }
    private UDialogChatNumTipOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // leftSpace takes slot 8 and rightSpace slot 1, so both Space fields depend on those two
        // entries in viewIndexMap.
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[8]
            , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[9]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[7]
            , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Space) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's tag once it is mapped; setRootTag then ties this binding to the root.
        this.mboundView0.setTag(null);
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
            // True for any nonzero value, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // There are no variables to set; the input is ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all executeBindings does here.
            mDirtyFlags = 0;
        }
    }
}
