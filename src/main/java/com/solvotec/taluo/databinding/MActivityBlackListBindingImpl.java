/*
 * Builds the black-list binding from an inflated root. The public constructor walks the view tree
 * once through mapBindings. The private one casts each slot into the base fields, clears the
 * root's plain tag, registers this binding on the root and schedules a first bind pass.
 * mDirtyFlags is the only state shared between methods: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, all under the object's lock.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for m_activity_black_list. It binds no expressions: every view is found by its id. */
public class MActivityBlackListBindingImpl extends MActivityBlackListBinding {
    /**
     * Maps each view id to its slot in the bindings array, with slot 0 left for the root. For
     * example, R.id.status_text goes to slot 9, which the private constructor casts to
     * ShapeTextView for statusText.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.action_button, 1);
        sViewsWithIds.put(R.id.age_tv, 2);
        sViewsWithIds.put(R.id.avatar_image, 3);
        sViewsWithIds.put(R.id.load_view, 4);
        sViewsWithIds.put(R.id.name_text, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.sex_iv, 7);
        sViewsWithIds.put(R.id.smart_layout, 8);
        sViewsWithIds.put(R.id.status_text, 9);
    }
    /**
     * Starts with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1L;

    public MActivityBlackListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 10 is the root slot plus nine id slots. A slot whose id is absent from the
        // layout stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private MActivityBlackListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[1]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[2]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[3]
                , (com.solvotec.taluo.widget.LoadView) bindings[4]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[7]
                , (com.solvotec.taluo.widget.smart.XSmartRefreshLayout) bindings[8]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[9]);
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
        // Returns false for any variable id, because this binding declares no variables.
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
