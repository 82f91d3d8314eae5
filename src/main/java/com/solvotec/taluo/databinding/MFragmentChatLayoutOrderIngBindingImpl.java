/*
 * Maps fifteen ids to slots 1 to 15, and mapBindings fills a sixteen-slot array from the root's
 * tree. The private constructor hands slots 1 to 15 to the base class in field order. It declares
 * no variables and observes nothing, so the only state is mDirtyFlags, which invalidateAll raises
 * and executeBindings clears.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for m_fragment_chat_layout_order_ing. It binds no expressions: every view is found by its id. */
public class MFragmentChatLayoutOrderIngBindingImpl extends MFragmentChatLayoutOrderIngBinding {
    /**
     * Slots follow the base class field order. Adding an id means changing the later slots, the
     * count passed to mapBindings and the casts together.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_c, 1);
        sViewsWithIds.put(R.id.text_c, 2);
        sViewsWithIds.put(R.id.button_c, 3);
        sViewsWithIds.put(R.id.button_d, 4);
        sViewsWithIds.put(R.id.card_layout, 5);
        sViewsWithIds.put(R.id.icon_image, 6);
        sViewsWithIds.put(R.id.button_a, 7);
        sViewsWithIds.put(R.id.button_b, 8);
        sViewsWithIds.put(R.id.title_button, 9);
        sViewsWithIds.put(R.id.group, 10);
        sViewsWithIds.put(R.id.image_c, 11);
        sViewsWithIds.put(R.id.text_d, 12);
        sViewsWithIds.put(R.id.image_d, 13);
        sViewsWithIds.put(R.id.text_e, 14);
        sViewsWithIds.put(R.id.layout_b, 15);
    }
    private long mDirtyFlags = -1L;

    public MFragmentChatLayoutOrderIngBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 = root slot 0 plus slots 1 to 15; the largest slot, 15, must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private MFragmentChatLayoutOrderIngBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 is cast to Group and slots 11 and 13 to ShapeImageView; a layout view of another
        // class at those ids throws ClassCastException here.
        super(bindingComponent, root, 0
                , (com.jalriren.libx.widget.shape.ShapeLinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[3]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[4]
                , (com.jalriren.libx.widget.shape.ShapeLinearLayout) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[8]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[9]
                , (androidx.constraintlayout.widget.Group) bindings[10]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[15]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, which only clears the flag.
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
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
