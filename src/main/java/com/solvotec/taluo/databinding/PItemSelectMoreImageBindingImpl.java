/*
 * Collects the item's views into the typed base class. mapBindings fills a five-slot array, the
 * ids map to slots 1, 2 and 4, and the root in slot 0 doubles as parentLayout. Nothing is bound,
 * so executeBindings only clears the dirty bits.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for p_item_select_more_image. It binds no expressions: every view is found by its id. */
public class PItemSelectMoreImageBindingImpl extends PItemSelectMoreImageBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 3 gets no id here; the highest slot, 4, sets the array size of 5 passed below.
        sViewsWithIds.put(R.id.image_primary, 1);
        sViewsWithIds.put(R.id.image_secondary, 2);
        sViewsWithIds.put(R.id.text_label, 4);
    }
    private long mDirtyFlags = -1L;

    public PItemSelectMoreImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PItemSelectMoreImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in bindings[0] is cast to FrameLayout, so the layout's root must be one, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[1]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[0]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind once every view field is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
