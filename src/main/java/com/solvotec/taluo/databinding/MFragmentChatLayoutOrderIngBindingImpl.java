package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for m_fragment_chat_layout_order_ing. It binds no expressions: every view is found by its id. */
public class MFragmentChatLayoutOrderIngBindingImpl extends MFragmentChatLayoutOrderIngBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.button_a, 1);
        sViewsWithIds.put(R.id.button_b, 2);
        sViewsWithIds.put(R.id.button_c, 3);
        sViewsWithIds.put(R.id.button_d, 4);
        sViewsWithIds.put(R.id.card_layout, 5);
        sViewsWithIds.put(R.id.group, 6);
        sViewsWithIds.put(R.id.icon_image, 7);
        sViewsWithIds.put(R.id.image_c, 8);
        sViewsWithIds.put(R.id.image_d, 9);
        sViewsWithIds.put(R.id.layout_b, 10);
        sViewsWithIds.put(R.id.layout_c, 11);
        sViewsWithIds.put(R.id.text_c, 12);
        sViewsWithIds.put(R.id.text_d, 13);
        sViewsWithIds.put(R.id.text_e, 14);
        sViewsWithIds.put(R.id.title_button, 15);
    }
    private long mDirtyFlags = -1L;

    public MFragmentChatLayoutOrderIngBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private MFragmentChatLayoutOrderIngBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[1]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[2]
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[3]
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[4]
                , (android.widget.FrameLayout) bindings[5]
                , (androidx.constraintlayout.widget.Group) bindings[6]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[7]
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[8]
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[9]
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[10]
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[11]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[12]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[13]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[14]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[15]);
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
