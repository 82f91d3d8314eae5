/*
 * Turns a coupon into row text. setData stores the coupon in mData, marks the binding dirty and
 * asks for a rebind; executeBindings later copies four values from it into the tagged text views.
 * mapBindings fills seven slots: 0 is the root, 1 and 2 come from the ids below, and 3 to 6 come
 * from the layout's binding tags. The shared state is mDirtyFlags, guarded by this, and mData.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvotec.taluo.R;
import com.solvotec.taluo.function.user.my.dto.CouponDto;

/**
 * Binding for adapter_u_my_coupon_list: the coupon's amount, title, model and end date go into the
 * tagged texts (slots 3 to 6); the rules view and the use button are found by their ids.
 */
public class AdapterUMyCouponListBindingImpl extends AdapterUMyCouponListBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rules_view, 1);
        sViewsWithIds.put(R.id.use_button, 2);
    }
    /**
     * These tagged text views are kept only here, not on the base class, and they are written only
     * in executeBindings.
     */
    private final TextView tvCut;
    private final TextView tvTitle;
    private final TextView tvModel;
    private final TextView tvEnd;
    /**
     * All bits are set at the start, so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1L;

    public AdapterUMyCouponListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AdapterUMyCouponListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[1]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.tvCut = (TextView) bindings[3];
        // The binding tag is needed only while mapBindings places the view in its slot, so it is
        // cleared once the view is found; the same holds for the next three views.
        this.tvCut.setTag(null);
        this.tvTitle = (TextView) bindings[4];
        this.tvTitle.setTag(null);
        this.tvModel = (TextView) bindings[5];
        this.tvModel.setTag(null);
        this.tvEnd = (TextView) bindings[6];
        this.tvEnd.setTag(null);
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
    public void setData(CouponDto data) {
        mData = data;
        synchronized (this) {
            // The OR keeps any other pending bit; with only one bit in use, it just makes
            // hasPendingBindings true.
            mDirtyFlags |= 1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before mData is read. A setData made during this pass therefore
            // sets the bit again and triggers another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        CouponDto coupon = mData;
        // There is no flag check, so every pass writes all four texts. A null coupon sends null to
        // each one, which blanks a recycled row.
        TextViewBindingAdapter.setText(tvCut, coupon == null ? null : coupon.getCut());
        TextViewBindingAdapter.setText(tvTitle, coupon == null ? null : coupon.getTitle());
        TextViewBindingAdapter.setText(tvModel, coupon == null ? null : coupon.getModel_str());
        TextViewBindingAdapter.setText(tvEnd, coupon == null ? null : coupon.getEnd_str());
    }
}
