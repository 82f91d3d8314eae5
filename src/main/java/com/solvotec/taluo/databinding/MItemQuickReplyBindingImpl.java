/*
 * Finds the five m_item_quick_reply views by id and casts them into the parent's fields. After
 * that it only tracks a dirty flag, because the layout has no variables or observed fields.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for m_item_quick_reply. It binds no expressions: every view is found by its id. */
public class MItemQuickReplyBindingImpl extends MItemQuickReplyBinding {
    /**
     * Ids are numbered in alphabetical order from 1, with swipe_menu_view last at 5; slot 0
     * belongs to the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.arrow_icon_view, 1);
        sViewsWithIds.put(R.id.content_view, 2);
        sViewsWithIds.put(R.id.delete_icon_view, 3);
        sViewsWithIds.put(R.id.left_icon_view, 4);
        sViewsWithIds.put(R.id.swipe_menu_view, 5);
    }
    private long mDirtyFlags = -1L;

    public MItemQuickReplyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MItemQuickReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[1]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[2]
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[3]
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[4]
                , (com.solvotec.taluo.view.SwipeMenuView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Registers this binding on the root after its tag was cleared, so the root can be mapped
        // back to the binding.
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
        // True from construction until executeBindings runs, because invalidateAll leaves the flag
        // at 1.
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
