/*
 * Maps seven view ids to array slots 1 to 7 in a static table. mapBindings finds those views under
 * the root, and the private constructor hands them to the base class fields in slot order. It then
 * tags the root with this binding and schedules a first pass.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for m_fragment_answer_text. It binds no expressions: every view is found by its id. */
public class MFragmentAnswerTextBindingImpl extends MFragmentAnswerTextBinding {
    /**
     * Maps a view id to its slot in the bindings array; slot 0 is kept for the root, so ids start
     * at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.answer_start_text, 1);
        sViewsWithIds.put(R.id.answer_et, 2);
        sViewsWithIds.put(R.id.answer_count_text, 3);
        sViewsWithIds.put(R.id.recommendation_et, 4);
        sViewsWithIds.put(R.id.recommendation_count_text, 5);
        sViewsWithIds.put(R.id.answer_end_text, 6);
        sViewsWithIds.put(R.id.answer_submit, 7);
    }
    private long mDirtyFlags = -1L;

    public MFragmentAnswerTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root at 0 plus the seven ids at 1 to 7. The count must stay above the
        // largest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private MFragmentAnswerTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to fields by position, not by name: titleText gets answer_count_text,
        // actionText gets recommendation_count_text and countText gets answer_end_text. A view of
        // another class in any slot fails its cast with ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (com.jalriren.libx.widget.shape.ShapeEditText) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.jalriren.libx.widget.shape.ShapeEditText) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[7]);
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
