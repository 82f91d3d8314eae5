/*
 * Wires the seventeen views of the apply-aftercare layout into UActivityApplyAftercareBinding by
 * id alone. The public constructor has mapBindings walk the tree into an eighteen-slot array. The
 * private constructor casts slots 1 to 17 in argument order, clears the root's tag, attaches the
 * binding to the root and invalidates it. No variables or observed fields exist, so each rebind
 * only resets the dirty flag.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for u_activity_apply_aftercare. It binds no expressions: every view is found by its id. */
public class UActivityApplyAftercareBindingImpl extends UActivityApplyAftercareBinding {
    /**
     * Slot numbers run in the same order as the constructor arguments. For example, tv_submit maps
     * to 15, so bindings[15] is cast to ShapeTextView and passed as the fifteenth view, tvSubmit.
     * Renumbering an entry without reordering the casts would put views into the wrong fields or
     * throw a ClassCastException.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_phone, 1);
        sViewsWithIds.put(R.id.iv_header, 2);
        sViewsWithIds.put(R.id.ll_back, 3);
        sViewsWithIds.put(R.id.m_multi_state_view, 4);
        sViewsWithIds.put(R.id.reason_input_et, 5);
        sViewsWithIds.put(R.id.tv_count, 6);
        sViewsWithIds.put(R.id.tv_extra_content, 7);
        sViewsWithIds.put(R.id.tv_money, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_order_content, 10);
        sViewsWithIds.put(R.id.tv_order_no, 11);
        sViewsWithIds.put(R.id.tv_order_time, 12);
        sViewsWithIds.put(R.id.tv_pay_money, 13);
        sViewsWithIds.put(R.id.tv_status, 14);
        sViewsWithIds.put(R.id.tv_submit, 15);
        sViewsWithIds.put(R.id.type_recycler_view, 16);
        sViewsWithIds.put(R.id.voucher_recycler_view, 17);
    }
    private long mDirtyFlags = -1L;

    public UActivityApplyAftercareBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eighteen slots: one for the root at index 0 and seventeen for the ids above. The array
        // must reach the highest number, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private UActivityApplyAftercareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.jalriren.libx.widget.shape.ShapeEditText) bindings[1]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[2]
                , (com.jalriren.libx.widget.shape.ShapeConstraintLayout) bindings[3]
                , (com.solvotec.taluo.widget.LoadView) bindings[4]
                , (com.jalriren.libx.widget.shape.ShapeEditText) bindings[5]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[6]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[7]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[8]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[9]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[10]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[11]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[12]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[13]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[14]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then calls requestRebind outside it, so scheduling
     * never happens while the monitor is held.
     */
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

    /**
     * Only clears the flag; with no expressions, there is nothing to read or set on the views.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
