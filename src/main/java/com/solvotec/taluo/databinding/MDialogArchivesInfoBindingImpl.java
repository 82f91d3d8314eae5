/*
 * Builds the archives info binding from an inflated root. The public constructor walks the view
 * tree once with mapBindings, which uses the id table to place each matched view in a slot of a
 * fourteen-element array. The private constructor then casts slots 1 to 13 into the parent's
 * fields. The layout binds no variables or observables, so the dirty-flag methods only track
 * whether a rebind is pending, and executeBindings just clears that flag.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for m_dialog_archives_info. It binds no expressions: every view is found by its id. */
public class MDialogArchivesInfoBindingImpl extends MDialogArchivesInfoBinding {
    /**
     * Maps each view id to its array slot. Slot 0 is kept for the root, which is why the numbering
     * starts at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.a, 1);
        sViewsWithIds.put(R.id.c, 2);
        sViewsWithIds.put(R.id.e, 3);
        sViewsWithIds.put(R.id.g, 4);
        sViewsWithIds.put(R.id.i, 5);
        sViewsWithIds.put(R.id.j, 6);
        sViewsWithIds.put(R.id.l, 7);
        sViewsWithIds.put(R.id.m, 8);
        sViewsWithIds.put(R.id.n, 9);
        sViewsWithIds.put(R.id.o, 10);
        sViewsWithIds.put(R.id.p, 11);
        sViewsWithIds.put(R.id.r, 12);
        sViewsWithIds.put(R.id.t, 13);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public MDialogArchivesInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is one slot for the root plus the thirteen ids. A smaller count would leave R.id.t,
        // mapped to 13, without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private MDialogArchivesInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view type in the layout, otherwise construction fails with
        // a ClassCastException. Slot numbers here must line up with the table above.
        super(bindingComponent, root, 0
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[1]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[2]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[3]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[4]
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[5]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[6]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[7]
                , (com.solvotec.taluo.widget.LoadView) bindings[8]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[9]
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[10]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[13]);
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root view so the binding can later be found from the view.
        setRootTag(root);
        // Called last, after all fields are assigned. It marks the binding dirty and requests a
        // rebind, and the first executeBindings then clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same lock that hasPendingBindings and executeBindings use, so a reader
        // never sees a half-made change.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        // True from invalidateAll until the next executeBindings, false otherwise.
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, telling the caller this layout has no variable to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so a change report never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset. There are no expressions, so no view is touched.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
