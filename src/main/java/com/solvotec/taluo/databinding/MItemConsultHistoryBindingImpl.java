/*
 * Fills MItemConsultHistoryBinding with the item layout's seven views. mapBindings places them by
 * id into slots 1 to 7 of the array, and the private constructor casts them in order. A dirty flag
 * is set on construction and by invalidateAll, and cleared by executeBindings, which binds no
 * values.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for m_item_consult_history. It binds no expressions: every view is found by its id. */
public class MItemConsultHistoryBindingImpl extends MItemConsultHistoryBinding {
    /**
     * These slots follow the superclass parameter order rather than id names; a new view needs the
     * next free slot and a matching cast.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.time_text, 2);
        sViewsWithIds.put(R.id.order_no_text, 3);
        sViewsWithIds.put(R.id.comment_icon, 4);
        sViewsWithIds.put(R.id.comment_text, 5);
        sViewsWithIds.put(R.id.finish_button, 6);
        sViewsWithIds.put(R.id.finish_hint, 7);
    }
    /**
     * All bits set, so a rebind is pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public MItemConsultHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the seven mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private MItemConsultHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is an ImageView and slot 6 a ShapeTextView; each cast must match that view's
        // class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[6]
                , (android.widget.TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after tagging the root, so the first scheduled rebind finds a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        // True until executeBindings clears the flag.
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; the views are left as they are.
            mDirtyFlags = 0;
        }
    }
}
