/*
 * Looks up the icon, both texts and the retry button by id and passes them in order to the typed
 * base class. It can also be built from an array of roots. Each bind pass only clears mDirtyFlags,
 * as nothing is bound.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for status_layout_state. It binds no expressions: every view is found by its id. */
public class StatusLayoutStateBindingImpl extends StatusLayoutStateBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 1 to 4 because slot 0 holds the root; that gives the size 5 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.state_iv, 1);
        sViewsWithIds.put(R.id.message_tv, 2);
        sViewsWithIds.put(R.id.sub_message_tv, 3);
        sViewsWithIds.put(R.id.retry_tv, 4);
    }
    private long mDirtyFlags = -1L;

    public StatusLayoutStateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /** The form the app's mapper calls (a layout given as its root views). */
    public StatusLayoutStateBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // Takes roots[0] only. An empty array fails with ArrayIndexOutOfBoundsException, and extra
        // roots are never mapped.
        this(bindingComponent, roots[0]);
    }

    private StatusLayoutStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its field type, so a layout view of a different class makes
        // construction throw ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[4]);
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
