package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for u_item_question_detail_answer. It binds no expressions: every view is found by its id. */
public class UItemQuestionDetailAnswerBindingImpl extends UItemQuestionDetailAnswerBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.a, 1);
        sViewsWithIds.put(R.id.b, 2);
        sViewsWithIds.put(R.id.c, 3);
        sViewsWithIds.put(R.id.d, 4);
        sViewsWithIds.put(R.id.e, 5);
        sViewsWithIds.put(R.id.f, 6);
        sViewsWithIds.put(R.id.g, 7);
        sViewsWithIds.put(R.id.h, 8);
        sViewsWithIds.put(R.id.i, 9);
        sViewsWithIds.put(R.id.j, 10);
        sViewsWithIds.put(R.id.l, 11);
        sViewsWithIds.put(R.id.m, 12);
        sViewsWithIds.put(R.id.n, 13);
        sViewsWithIds.put(R.id.o, 14);
        sViewsWithIds.put(R.id.q, 15);
        sViewsWithIds.put(R.id.r, 16);
        sViewsWithIds.put(R.id.t, 17);
        sViewsWithIds.put(R.id.u, 18);
        sViewsWithIds.put(R.id.v, 19);
        sViewsWithIds.put(R.id.y, 20);
        sViewsWithIds.put(R.id.z, 21);
    }
    private long mDirtyFlags = -1L;

    public UItemQuestionDetailAnswerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private UItemQuestionDetailAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[1]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[2]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[3]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[4]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[5]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[6]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[7]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[8]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[9]
                , (com.solvotec.taluo.widget.voice.QuestionAnswerView) bindings[10]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[11]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[12]
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[13]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[14]
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[15]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[16]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[17]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[18]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[19]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[20]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[21]);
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
