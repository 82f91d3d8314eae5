/*
 * Builds a DialogRecordVoiceBinding from an inflated dialog_record_voice root. mapBindings gathers
 * the root and six views into a seven-slot array, and the private constructor casts each slot to
 * its field's type. It then clears the root's tag, stores this binding on the root and marks it
 * dirty. No variables or observables exist, so each rebind only clears the flag.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for dialog_record_voice. It binds no expressions: every view is found by its id. */
public class DialogRecordVoiceBindingImpl extends DialogRecordVoiceBinding {
    /**
     * The six ids take slots 1 to 6 in declaration order, icon_image through retry_button. With
     * the root at slot 0, mapBindings is asked for 7 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon_image, 1);
        sViewsWithIds.put(R.id.record_view, 2);
        sViewsWithIds.put(R.id.cancel_text, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.confirm_button, 5);
        sViewsWithIds.put(R.id.retry_button, 6);
    }
    private long mDirtyFlags = -1L;

    public DialogRecordVoiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DialogRecordVoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its base field's type, so a view of another type at that id throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.solvotec.taluo.view.myview.RecordView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[5]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[6]);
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
