package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for m_item_edit_select_pendant. It binds no expressions: every view is found by its id. */
public class MItemEditSelectPendantBindingImpl extends MItemEditSelectPendantBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.avatar_view, 1);
        sViewsWithIds.put(R.id.confirm_button, 2);
        sViewsWithIds.put(R.id.head_view, 3);
        sViewsWithIds.put(R.id.pendant_icon, 4);
        sViewsWithIds.put(R.id.pendant_image, 5);
        sViewsWithIds.put(R.id.pendant_name, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.root_layout, 8);
        sViewsWithIds.put(R.id.select_icon, 9);
        sViewsWithIds.put(R.id.title_text, 10);
    }
    private long mDirtyFlags = -1L;

    public MItemEditSelectPendantBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private MItemEditSelectPendantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[1]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[2]
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[3]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[4]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[5]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[8]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[9]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[10]);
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
