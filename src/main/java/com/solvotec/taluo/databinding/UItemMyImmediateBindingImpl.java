/*
 * Finds the ten views of one item by id in a single walk, casts them to their widget types for the
 * parent constructor, and runs an empty binding cycle: the constructor marks the binding dirty and
 * requests a rebind, and the rebind clears the flag. mDirtyFlags is read and written only under
 * this object's lock.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for u_item_my_immediate. It binds no expressions: every view is found by its id. */
public class UItemMyImmediateBindingImpl extends UItemMyImmediateBinding {
    /**
     * Each value is a slot in the mapped array; slot 0 is the root, and the casts below read slots
     * 1 to 10 in this same order, with head_pic at 6 the only image.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.add_time, 1);
        sViewsWithIds.put(R.id.admin_button, 2);
        sViewsWithIds.put(R.id.comment_button, 3);
        sViewsWithIds.put(R.id.duration_text, 4);
        sViewsWithIds.put(R.id.finish_label, 5);
        sViewsWithIds.put(R.id.head_pic, 6);
        sViewsWithIds.put(R.id.nick_name, 7);
        sViewsWithIds.put(R.id.pay_fee, 8);
        sViewsWithIds.put(R.id.refund_label, 9);
        sViewsWithIds.put(R.id.wait_label, 10);
    }
    private long mDirtyFlags = -1L;

    public UItemMyImmediateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 11: the root plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private UItemMyImmediateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order, so adding an id means a new slot, a larger size and a new
        // argument in the same place.
        super(bindingComponent, root, 0
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[1]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[2]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[3]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[4]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[5]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[6]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[7]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[8]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[9]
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
        // Stays true until the first rebind clears the flag.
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
