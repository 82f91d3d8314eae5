/*
 * Looks up fourteen id-tagged views in one pass over the inflated tree, casts each to its field
 * type, and passes them to the base constructor in slot order. The binding then marks itself dirty
 * once. It declares no variables or observables, so a later rebind only clears the dirty flag,
 * under the same lock that hasPendingBindings reads.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for u_item_question_detail_answer. It binds no expressions: every view is found by its id. */
public class UItemQuestionDetailAnswerBindingImpl extends UItemQuestionDetailAnswerBinding {
    /**
     * Slot numbers fix which constructor argument each view becomes. For example, qda_avatar maps
     * to 1, so bindings[1] fills the first parameter, f.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.qda_avatar, 1);
        sViewsWithIds.put(R.id.qda_avatar_frame, 2);
        sViewsWithIds.put(R.id.qda_master_area, 3);
        sViewsWithIds.put(R.id.qda_nickname, 4);
        sViewsWithIds.put(R.id.qda_level, 5);
        sViewsWithIds.put(R.id.qda_reply_time, 6);
        sViewsWithIds.put(R.id.qda_answer, 7);
        sViewsWithIds.put(R.id.qda_content, 8);
        sViewsWithIds.put(R.id.qda_expand, 9);
        sViewsWithIds.put(R.id.qda_comment_icon, 10);
        sViewsWithIds.put(R.id.qda_comment_button, 11);
        sViewsWithIds.put(R.id.qda_comment_bg, 12);
        sViewsWithIds.put(R.id.qda_comment_avatar, 13);
        sViewsWithIds.put(R.id.qda_comment_content, 14);
    }
    private long mDirtyFlags = -1L;

    public UItemQuestionDetailAnswerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 15 slots are the root at 0 plus the ids numbered 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    /**
     * A view whose class differs from its cast fails with a ClassCastException here. An id absent
     * from the tree leaves its slot null, and that null becomes the field.
     */
    private UItemQuestionDetailAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (com.solvotec.taluo.widget.voice.QuestionAnswerView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.view.View) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[14]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be found again from that view.
        setRootTag(root);
        // Runs last, after the fields are assigned: it sets the flag to 1 and schedules the first
        // rebind.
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
