/*
 * Builds an m_item_question binding from an inflated row. mapBindings fills a thirteen-slot array
 * using the id-to-slot table, and the constructor casts slots 1 to 12 into the parent's fields. It
 * then clears the root tag, registers the binding on the root and marks it dirty. Later calls only
 * toggle the dirty flag, because the layout declares no variables or observed fields.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for m_item_question. It binds no expressions: every view is found by its id. */
public class MItemQuestionBindingImpl extends MItemQuestionBinding {
    /**
     * Slot numbers run 1 to 12 in the same order as the parent constructor's parameters. For
     * example, action_tv is slot 12 and becomes actionTv, the last argument.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.avatar_iv, 1);
        sViewsWithIds.put(R.id.nickname_tv, 2);
        sViewsWithIds.put(R.id.sex_age_tv, 3);
        sViewsWithIds.put(R.id.star_view, 4);
        sViewsWithIds.put(R.id.first_order_tag, 5);
        sViewsWithIds.put(R.id.type_one_tag, 6);
        sViewsWithIds.put(R.id.type_two_tag, 7);
        sViewsWithIds.put(R.id.title_tv, 8);
        sViewsWithIds.put(R.id.source_tv, 9);
        sViewsWithIds.put(R.id.money_tv, 10);
        sViewsWithIds.put(R.id.release_time_tv, 11);
        sViewsWithIds.put(R.id.action_tv, 12);
    }
    private long mDirtyFlags = -1L;

    public MItemQuestionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is one root slot plus the twelve ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private MItemQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Makes hasPendingBindings true right after construction; the first executeBindings resets
        // it.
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
        // Always false, because this layout has no variables to accept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the whole rebind, since no view content is bound.
            mDirtyFlags = 0;
        }
    }
}
