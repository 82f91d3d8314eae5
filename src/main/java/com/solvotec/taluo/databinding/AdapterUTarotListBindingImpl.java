/*
 * Captures a tarot row's root and card image and accepts a TarotDTO under variable id 2, but
 * nothing is bound from it. setTarot only stores the object, and executeBindings only clears the
 * dirty flags. Any view content is therefore set by adapter code through the public fields.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriren.libx.widget.shape.ShapeConstraintLayout;
import com.solvotec.taluo.function.user.question.dto.TarotDTO;

public class AdapterUTarotListBindingImpl extends AdapterUTarotListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card image is slot 1 via this id map and the root is slot 0, so mapBindings gets two
        // slots.
        sViewsWithIds.put(2131297203, 1);
    }

    public AdapterUTarotListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterUTarotListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            );
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (2 == variableId) {
            setTarot((TarotDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the DTO only: no dirty bit is set, no rebind is requested and no listener is
     * notified, so hasPendingBindings is unaffected.
     */
    public void setTarot(TarotDTO Tarot) {
        this.mTarot = Tarot;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags without writing to any view, since no expression reads mTarot.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
