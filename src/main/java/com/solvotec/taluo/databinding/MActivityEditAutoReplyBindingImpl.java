/*
 * Turns an inflated root into the auto-reply binding. mapBindings walks the tree once, the seven
 * found views are cast into the base fields, the root's plain tag is cleared, this binding is
 * recorded on the root, and invalidateAll queues the first bind pass. With no variables or
 * observables, every later pass only resets the dirty flag.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for m_activity_edit_auto_reply. It binds no expressions: every view is found by its id. */
public class MActivityEditAutoReplyBindingImpl extends MActivityEditAutoReplyBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.input_et, 1);
        sViewsWithIds.put(R.id.load_view, 2);
        sViewsWithIds.put(R.id.reset_button, 3);
        sViewsWithIds.put(R.id.save_button, 4);
        sViewsWithIds.put(R.id.text_count, 5);
        sViewsWithIds.put(R.id.tip_text, 6);
        sViewsWithIds.put(R.id.title_bar, 7);
    }
    private long mDirtyFlags = -1L;

    public MActivityEditAutoReplyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots hold the root at 0 and the seven mapped ids at 1 to 7; for example,
        // save_button lands in slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private MActivityEditAutoReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.jalriren.libx.widget.shape.ShapeEditText) bindings[1]
                , (com.solvotec.taluo.widget.LoadView) bindings[2]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[3]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[4]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[5]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[6]
                , (com.solvotec.taluo.widget.XAppTitleBar) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the value to 1 marks the single flag bit. The write is locked so a
            // hasPendingBindings call on another thread sees it, and requestRebind runs only after
            // the lock is released.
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
        // Always false, because the binding has no variables to accept.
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
