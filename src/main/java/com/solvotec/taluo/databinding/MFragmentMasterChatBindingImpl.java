/*
 * Fills MFragmentMasterChatBinding with the chat layout's views. mapBindings walks the root once
 * and places each view in the slot given by sViewsWithIds, and the private constructor casts those
 * slots in order. The dirty flag is set on construction and by invalidateAll and cleared by
 * executeBindings. The rebind does no work, because nothing is bound.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for m_fragment_master_chat. It binds no expressions: every view is found by its id. */
public class MFragmentMasterChatBindingImpl extends MFragmentMasterChatBinding {
    /**
     * These slots follow the superclass field order rather than the alphabetical order of the ids,
     * so the cast list below must keep exactly this order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.leading_image, 1);
        sViewsWithIds.put(R.id.second_label, 2);
        sViewsWithIds.put(R.id.action_button, 3);
        sViewsWithIds.put(R.id.first_label, 4);
        sViewsWithIds.put(R.id.avatar_image, 5);
        sViewsWithIds.put(R.id.action_image, 6);
        sViewsWithIds.put(R.id.second_container, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.load_view, 9);
    }
    /**
     * All bits set, so a rebind reads as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public MFragmentMasterChatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the nine mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private MFragmentMasterChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is a plain TextView and slot 8 a FrameLayout; each cast must match the class of
        // that view in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[3]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[4]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[5]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[8]
                , (com.solvotec.taluo.widget.LoadView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Comes after setRootTag, so the view-to-binding link exists before the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used; there are no variables to track separately.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        // Synchronized like the writes, so it reads the latest flag.
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending state without touching any view.
            mDirtyFlags = 0;
        }
    }
}
