/*
 * Binds the save-image dialog's three views by id and runs an empty rebind cycle, since the layout
 * declares no variables. Construction maps the view tree, hands the cast views to the parent, tags
 * the root and marks everything dirty. The rebind that invalidateAll schedules reaches
 * executeBindings, which only resets the flag.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for u_dialog_save_image. It binds no expressions: every view is found by its id. */
public class UDialogSaveImageBindingImpl extends UDialogSaveImageBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.save_icon, 1);
        sViewsWithIds.put(R.id.cancel_button, 2);
        sViewsWithIds.put(R.id.save_button, 3);
    }
    /**
     * Starts at -1 with every bit set; invalidateAll in the constructor then sets it to 1, and any
     * nonzero value counts as pending.
     */
    private long mDirtyFlags = -1L;

    public UDialogSaveImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, then save_icon, cancel_button and save_button at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private UDialogSaveImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[1]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[2]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[3]);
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
