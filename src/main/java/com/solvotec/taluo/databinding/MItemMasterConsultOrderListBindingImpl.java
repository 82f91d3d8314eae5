/*
 * Creates the m_item_master_consult_order_list binding for an inflated view. mapBindings searches
 * the tree for the seventeen ids registered in sViewsWithIds and fills an eighteen-slot array,
 * with the root at slot 0. The private constructor casts slots 1 to 17 into the superclass's
 * parameter order, clears the plain tag of the slot-0 view, registers the binding on the root and
 * marks it dirty. Nothing is bound by expression, so every later rebind only zeroes mDirtyFlags.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for m_item_master_consult_order_list. It binds no expressions: every view is found by its id. */
public class MItemMasterConsultOrderListBindingImpl extends MItemMasterConsultOrderListBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids are numbered alphabetically from 1, in the same order as the superclass parameters.
        // For example, fee_tv is slot 8, and the cast list passes it as the eighth view, feeTv.
        sViewsWithIds.put(R.id.action_view, 1);
        sViewsWithIds.put(R.id.add_time_tv, 2);
        sViewsWithIds.put(R.id.avatar_iv, 3);
        sViewsWithIds.put(R.id.closed_view, 4);
        sViewsWithIds.put(R.id.consult_item_tv, 5);
        sViewsWithIds.put(R.id.consult_time_tv, 6);
        sViewsWithIds.put(R.id.consult_type_tv, 7);
        sViewsWithIds.put(R.id.fee_tv, 8);
        sViewsWithIds.put(R.id.go_consult_tv, 9);
        sViewsWithIds.put(R.id.lengthen_tv, 10);
        sViewsWithIds.put(R.id.nickname_tv, 11);
        sViewsWithIds.put(R.id.ongoing_view, 12);
        sViewsWithIds.put(R.id.order_count_tv, 13);
        sViewsWithIds.put(R.id.order_no_tv, 14);
        sViewsWithIds.put(R.id.order_time_tv, 15);
        sViewsWithIds.put(R.id.sex_age_tv, 16);
        sViewsWithIds.put(R.id.status_tv, 17);
    }
    private long mDirtyFlags = -1L;

    public MItemMasterConsultOrderListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 is 17 id slots plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private MItemMasterConsultOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[1]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[2]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[3]
                , (com.jalriren.libx.widget.shape.ShapeConstraintLayout) bindings[4]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[5]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[6]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[7]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[8]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[9]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[10]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[11]
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[12]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[13]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[14]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[15]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[16]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[17]);
        ((View) bindings[0]).setTag(null);
        // Lets the binding be retrieved from the root view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks the single dirty bit used here. The constructor also calls invalidateAll, so
            // a new binding always starts with a pending rebind.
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
        // No variable ids are recognized, so this always returns false and stores nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock keeps a concurrent invalidateAll from interleaving. An
            // invalidate after this point sets the flag again and requests another pass.
            mDirtyFlags = 0;
        }
    }
}
