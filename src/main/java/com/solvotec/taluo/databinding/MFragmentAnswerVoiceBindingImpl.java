/*
 * Looks up four ids with mapBindings into slots 1 to 4 of a five-slot array. Those views become
 * the base class fields, and since nothing is bound, a rebind pass only clears the dirty flag.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for m_fragment_answer_voice. It binds no expressions: every view is found by its id. */
public class MFragmentAnswerVoiceBindingImpl extends MFragmentAnswerVoiceBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.voice_audio_text, 1);
        sViewsWithIds.put(R.id.voice_record_view, 2);
        sViewsWithIds.put(R.id.voice_rerecord, 3);
        sViewsWithIds.put(R.id.voice_submit, 4);
    }
    private long mDirtyFlags = -1L;

    public MFragmentAnswerVoiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 = root slot 0 plus slots 1 to 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MFragmentAnswerVoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are handed on by position: sendButton receives the voice_rerecord view and
        // cancelButton the voice_submit view. A click handler set on either field therefore acts
        // on that id.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (com.solvotec.taluo.view.myview.RecordView) bindings[2]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[3]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[4]);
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
        // True from construction until a pass runs, because mDirtyFlags starts at -1 and
        // invalidateAll then sets it to 1.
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
