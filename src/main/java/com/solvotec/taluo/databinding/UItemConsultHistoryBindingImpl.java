/*
 * Builds the consult history binding from an inflated row. mapBindings walks the root and fills a
 * seven-slot array: slot 0 holds the root, and slots 1 to 6 hold the views that sViewsWithIds maps
 * to those indexes. The private constructor then casts each slot to its field type. The layout
 * declares no variables, so mDirtyFlags only tracks whether the one rebind pass requested at
 * construction has run.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for u_item_consult_history. It binds no expressions: every view is found by its id. */
public class UItemConsultHistoryBindingImpl extends UItemConsultHistoryBinding {
    /**
     * Maps each view id to its slot in the bindings array. The numbers must match the cast order
     * in the private constructor; for example, eval_tv at 5 becomes evalTv.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon_iv, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.time_tv, 3);
        sViewsWithIds.put(R.id.order_no_tv, 4);
        sViewsWithIds.put(R.id.eval_tv, 5);
        sViewsWithIds.put(R.id.consult_tv, 6);
    }
    /**
     * Starts at -1 so hasPendingBindings reports true even before invalidateAll runs. Reads and
     * writes hold this object's monitor.
     */
    private long mDirtyFlags = -1L;

    public UItemConsultHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 7 is the highest slot index, 6, plus one; a smaller array would have no room
        // for consult_tv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private UItemConsultHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[5]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding as the root view's tag, so it can be looked up again from the row
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules a binding pass that ends in executeBindings. The flag is set first so that
        // pass sees pending work.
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
            // Writes nothing to the views; clearing the flag is the whole pass, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
