/*
 * Turns an inflated m_item_edit_select_tag_content tree into a binding. mapBindings places the
 * root at slot 0 and the views with the title_tv and icon ids at slots 1 and 2. The private
 * constructor passes those two to the superclass, and invalidateAll then schedules a rebind that
 * has no expressions to evaluate.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for m_item_edit_select_tag_content. It binds no expressions: every view is found by its id. */
public class MItemEditSelectTagContentBindingImpl extends MItemEditSelectTagContentBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.icon, 2);
    }
    private long mDirtyFlags = -1L;

    public MItemEditSelectTagContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 3 covers slot 0 for the root plus the two id slots registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MItemEditSelectTagContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[1]
                , (android.widget.ImageView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
        // No variable is stored, so every call reports the id as unknown and changes nothing.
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
