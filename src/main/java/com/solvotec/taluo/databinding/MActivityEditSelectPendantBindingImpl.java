/*
 * Creates the select-pendant binding by finding five views by id under the given root and casting
 * them into the base fields. It then tags the root with this binding and requests a rebind.
 * mDirtyFlags, guarded by the object's lock, is the only field this class changes, and only
 * invalidateAll sets it.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for m_activity_edit_select_pendant. It binds no expressions: every view is found by its id. */
public class MActivityEditSelectPendantBindingImpl extends MActivityEditSelectPendantBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.avatar_view, 1);
        sViewsWithIds.put(R.id.pendant_image, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.confirm_button, 5);
    }
    /**
     * -1L sets all 64 bits, so the binding counts as dirty even before its constructor body runs.
     */
    private long mDirtyFlags = -1L;

    public MActivityEditSelectPendantBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MActivityEditSelectPendantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast throws ClassCastException if the layout declares a different widget type under
        // one of these ids, while a missing view passes through as null.
        super(bindingComponent, root, 0
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[1]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called outside the lock, so scheduling the pass does not hold the binding's monitor.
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
