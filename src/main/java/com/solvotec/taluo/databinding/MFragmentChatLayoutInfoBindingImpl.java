/*
 * Maps nine ids to slots 1 to 9, and mapBindings fills a ten-slot array from the root's view tree.
 * The constructor casts slots 1 to 9 into the base fields in order, then tags the root with this
 * binding and schedules a first pass.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for m_fragment_chat_layout_info. It binds no expressions: every view is found by its id. */
public class MFragmentChatLayoutInfoBindingImpl extends MFragmentChatLayoutInfoBinding {
    /**
     * Key is a view id and value its array slot; slots must stay unique and below the count given
     * to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.head_image, 1);
        sViewsWithIds.put(R.id.answer_count_text, 2);
        sViewsWithIds.put(R.id.voice_count_text, 3);
        sViewsWithIds.put(R.id.consult_count_text, 4);
        sViewsWithIds.put(R.id.mute_area, 5);
        sViewsWithIds.put(R.id.allow_switch, 6);
        sViewsWithIds.put(R.id.mute_status_text, 7);
        sViewsWithIds.put(R.id.assistant_area, 8);
        sViewsWithIds.put(R.id.invite_area, 9);
    }
    private long mDirtyFlags = -1L;

    public MFragmentChatLayoutInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 = root slot 0 plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private MFragmentChatLayoutInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class. For example, slot 6, allow_switch, must be a
        // SwitchCompat or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (com.jalriren.libx.widget.shape.ShapeLinearLayout) bindings[5]
                , (androidx.appcompat.widget.SwitchCompat) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[8]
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
        // This layout declares no variables, so setVariable reports every id as not handled.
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
