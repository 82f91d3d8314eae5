/*
 * Fills one income row from an IncomeItemDTO. setItem stores the item, sets a dirty bit and
 * requests a rebind. executeBindings later clears the flag and writes the item's fields into the
 * four text views. The views are found once by mapBindings through the id table and cast into the
 * base fields.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvotec.taluo.R;
import com.solvotec.taluo.function.master.my.dto.IncomeListDTO;

/**
 * Binding for adapter_m_master_my_income_list: one income row shows the item's title, fee,
 * order time and order number.
 */
public class AdapterMMasterMyIncomeListBindingImpl extends AdapterMMasterMyIncomeListBinding {
    /**
     * Slots 1 to 5 hold the container and the four text views, and slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.fee_text, 3);
        sViewsWithIds.put(R.id.time_text, 4);
        sViewsWithIds.put(R.id.orderno_text, 5);
    }
    /**
     * -1 keeps every bit dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public AdapterMMasterMyIncomeListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 6 is the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AdapterMMasterMyIncomeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // The root's layout tag is cleared and replaced by this binding.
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
        // Returns false for every id, so the item can only be set through setItem.
        return false;
    }

    @Override
    public void setItem(IncomeListDTO.IncomeItemDTO item) {
        // The item is stored before the flag is raised, so the rebind that follows reads the new
        // value.
        mItem = item;
        synchronized (this) {
            // ORs in bit 1 instead of assigning it, so it adds to any dirty bits already set.
            mDirtyFlags |= 1L;
        }
        // Schedules the text update rather than running it now. executeBindings does the work
        // later.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changes inside the item are not picked up until
        // setItem or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the item is read, so a setItem that arrives during the write raises
            // the flag again and gets its own rebind.
            mDirtyFlags = 0;
        }
        // Copied into a local so the null check and the four reads all see the same item.
        IncomeListDTO.IncomeItemDTO item = mItem;
        if (item == null) {
            // With no item, the views keep whatever text they showed before.
            return;
        }
        TextViewBindingAdapter.setText(titleText, item.getTitle());
        // A null fee shows as "¥0". A fee of 12.5 becomes "¥12.5" through string concatenation.
        TextViewBindingAdapter.setText(feeText, "¥" + (item.getFee() == null ? "0" : item.getFee()));
        TextViewBindingAdapter.setText(timeText, item.getAddtime_str());
        // A null order number gives the view null, not the fixed label on its own. A value of 123
        // shows as the label followed by 123.
        TextViewBindingAdapter.setText(ordernoText, item.getOrderno() == null ? null : "订单号：" + item.getOrderno());
    }
}
