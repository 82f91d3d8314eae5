/*
 * Finds the five me_too views by id, casts them from a six-slot array and stores them in the
 * parent's fields under different names. One pass is scheduled after construction. Because
 * setVariable and onFieldChange always return false, only invalidateAll can mark the binding dirty
 * again.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for u_dialog_me_too_question_to_master. It binds no expressions: every view is found by its id. */
public class UDialogMeTooQuestionToMasterBindingImpl extends UDialogMeTooQuestionToMasterBinding {
    /**
     * Each me_too id maps to the field at the same position, from me_too_avatar to avatarIv in
     * slot 1 through me_too_cancel to cancelBtn in slot 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.me_too_avatar, 1);
        sViewsWithIds.put(R.id.me_too_picture, 2);
        sViewsWithIds.put(R.id.me_too_ask, 3);
        sViewsWithIds.put(R.id.me_too_chat, 4);
        sViewsWithIds.put(R.id.me_too_cancel, 5);
    }
    private long mDirtyFlags = -1L;

    public UDialogMeTooQuestionToMasterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 6 covers slot 0 for the root and slots 1 to 5 for the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private UDialogMeTooQuestionToMasterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[3]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[4]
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
        // Only schedules the pass; executeBindings runs later, not inside this call.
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
            // Nothing is written to the views, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
