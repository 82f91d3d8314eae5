/*
 * Wraps a coupon row: the public constructor has mapBindings collect six id-tagged views into a
 * seven-slot array, and the private one casts slots 1 to 6, in order, into the parent's
 * parameters. invalidateAll marks the binding dirty and schedules a pass; executeBindings only
 * clears the mark, since no variables or observable fields exist.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for u_item_master_detail_coupon. It binds no expressions: every view is found by its id. */
public class UItemMasterDetailCouponBindingImpl extends UItemMasterDetailCouponBinding {
    /**
     * Ids map in row order to slots 1 to 6, matching the six casts below one for one; for example,
     * rule_button is slot 5 and is passed fifth as a TextView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cut_text, 1);
        sViewsWithIds.put(R.id.model_text, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.end_text, 4);
        sViewsWithIds.put(R.id.rule_button, 5);
        sViewsWithIds.put(R.id.use_button, 6);
    }
    private long mDirtyFlags = -1L;

    public UItemMasterDetailCouponBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 7 is slot 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private UItemMasterDetailCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // use_button in slot 6 is the only one cast to ShapeTextView; if the layout's view class
        // for that id changes, this cast fails at construction.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Ties this binding to the root view's tag, after the slot 0 tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is set here; no other bit has a meaning in this class.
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
        // Nothing is evaluated; the pass exists only to reset the pending state that
        // hasPendingBindings reports.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
