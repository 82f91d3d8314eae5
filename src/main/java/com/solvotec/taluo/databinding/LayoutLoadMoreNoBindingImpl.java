/*
 * Finds the footer's six views once, passes them to LayoutLoadMoreNoBinding, and keeps the data
 * object that setData receives. Construction maps the tree into seven slots, casts slots 1 to 6,
 * clears the root's tag, stores the binding on the root and requests a rebind. No expression reads
 * the data, so the rebind only clears mDirtyFlags.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for layout_load_more_no. It binds no expressions: every view is found by its id. */
public class LayoutLoadMoreNoBindingImpl extends LayoutLoadMoreNoBinding {
    /**
     * Six ids take slots 1 to 6 in the order of the superclass constructor's parameters.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.load_more_left_line, 1);
        sViewsWithIds.put(R.id.load_more_right_line, 2);
        sViewsWithIds.put(R.id.load_more_text, 3);
        sViewsWithIds.put(R.id.rules_view, 4);
        sViewsWithIds.put(R.id.status_image, 5);
        sViewsWithIds.put(R.id.use_button, 6);
    }
    private long mDirtyFlags = -1L;

    public LayoutLoadMoreNoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LayoutLoadMoreNoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[1]
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[2]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[3]
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[4]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[5]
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
        // Returns false for every id, including any meant for data, so setData is the only way to
        // set it.
        return false;
    }

    @Override
    public void setData(java.lang.Object data) {
        // Only stores the value: no dirty flag is set and no rebind is requested, so the views
        // stay as they are.
        mData = data;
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
