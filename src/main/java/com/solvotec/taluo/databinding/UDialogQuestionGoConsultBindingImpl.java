/*
 * Finds the go-consult sheet's five views by id and keeps ViewDataBinding's rebind cycle running
 * with nothing to bind. The public constructor walks the root once through mapBindings. The
 * private one casts each slot to its field type, clears the root's layout tag, stores this binding
 * on the root and calls invalidateAll. requestRebind later leads to executeBindings, which only
 * clears the dirty flag that hasPendingBindings reports.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for u_dialog_question_go_consult. It binds no expressions: every view is found by its id. */
public class UDialogQuestionGoConsultBindingImpl extends UDialogQuestionGoConsultBinding {
    /**
     * Slot 0 belongs to the root, so the ids take slots 1 to 5 in the order of the parent's
     * fields.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.go_consult_close, 1);
        sViewsWithIds.put(R.id.go_consult_avatar, 2);
        sViewsWithIds.put(R.id.go_consult_picture, 3);
        sViewsWithIds.put(R.id.go_consult_consult, 4);
        sViewsWithIds.put(R.id.go_consult_cancel, 5);
    }
    private long mDirtyFlags = -1L;

    public UDialogQuestionGoConsultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five ids. An id absent from the inflated layout leaves its
        // slot, and so its field, null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private UDialogQuestionGoConsultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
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
