/*
 * Builds the tab binding. mapBindings fills a five-slot array from the inflated root, with the
 * root at 0 and four views placed by id, and the private constructor casts each slot into its
 * field. A rebind has nothing to set, so executeBindings only clears mDirtyFlags.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for u_item_consult_tab. It binds no expressions: every view is found by its id. */
public class UItemConsultTabBindingImpl extends UItemConsultTabBinding {
    /**
     * Id-to-slot table. selected_view at 1 and indicator_view at 4 must stay paired with the
     * ShapeView casts below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.selected_view, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.label_view, 3);
        sViewsWithIds.put(R.id.indicator_view, 4);
    }
    /**
     * Starts as pending; only executeBindings brings it to 0.
     */
    private long mDirtyFlags = -1L;

    public UItemConsultTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the highest slot, 4, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private UItemConsultTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Puts this binding on the root's tag for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Asks for a binding pass after marking the binding dirty.
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so the answer is always false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the only effect of a pass.
            mDirtyFlags = 0;
        }
    }
}
