/*
 * Looks up the update pop-up's five views once, through the data binding library, and passes them
 * to DialogUpdataNewBinding. Construction maps the tree, casts each slot to ShapeTextView, clears
 * the root's tag, stores the binding on the root and marks it dirty. No expression is bound, so a
 * rebind only resets mDirtyFlags.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for dialog_updata_new. It binds no expressions: every view is found by its id. */
public class DialogUpdataNewBindingImpl extends DialogUpdataNewBinding {
    /**
     * Slot numbers 1 to 5 follow the parameter order of the superclass constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.version_tv, 2);
        sViewsWithIds.put(R.id.desc_tv, 3);
        sViewsWithIds.put(R.id.update_tv, 4);
        sViewsWithIds.put(R.id.cancel_tv, 5);
    }
    private long mDirtyFlags = -1L;

    public DialogUpdataNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root in slot 0, then the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogUpdataNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[1]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[2]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[3]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[4]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Lets the binding be found again later from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind defers executeBindings to a later frame instead of running it now.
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
