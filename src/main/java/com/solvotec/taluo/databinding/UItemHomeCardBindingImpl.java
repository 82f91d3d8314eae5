/*
 * Wraps an inflated home card row: the public constructor has mapBindings gather the root and 21
 * id-tagged views into a 22-slot array, and the private one casts slots 1 to 21 into the parent
 * constructor's view parameters. A dirty flag drives the rebind cycle: invalidateAll raises it and
 * schedules a pass, and executeBindings only clears it, because no variable or observable field
 * feeds the views.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for u_item_home_card. It binds no expressions: every view is found by its id. */
public class UItemHomeCardBindingImpl extends UItemHomeCardBinding {
    /**
     * Slot numbers run from 1 to 21, with slot 0 kept for the root, and each must equal the index
     * of its cast below; for example, mark_iv at 1 is passed as the first ImageView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mark_iv, 1);
        sViewsWithIds.put(R.id.head_iv, 2);
        sViewsWithIds.put(R.id.nickname_tv, 3);
        sViewsWithIds.put(R.id.age_tv, 4);
        sViewsWithIds.put(R.id.sex_iv, 5);
        sViewsWithIds.put(R.id.zodiac_view, 6);
        sViewsWithIds.put(R.id.time_tv, 7);
        sViewsWithIds.put(R.id.title_tv, 8);
        sViewsWithIds.put(R.id.card_one_iv, 9);
        sViewsWithIds.put(R.id.card_one_tv, 10);
        sViewsWithIds.put(R.id.card_two_iv, 11);
        sViewsWithIds.put(R.id.card_two_tv, 12);
        sViewsWithIds.put(R.id.card_three_iv, 13);
        sViewsWithIds.put(R.id.card_three_tv, 14);
        sViewsWithIds.put(R.id.answer_look_tv, 15);
        sViewsWithIds.put(R.id.answer_arrow_iv, 16);
        sViewsWithIds.put(R.id.answer_state_tv, 17);
        sViewsWithIds.put(R.id.answer_state_layout, 18);
        sViewsWithIds.put(R.id.master_head_iv, 19);
        sViewsWithIds.put(R.id.master_name_tv, 20);
        sViewsWithIds.put(R.id.master_layout, 21);
    }
    /**
     * The initial -1L sets every bit, so hasPendingBindings is true even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public UItemHomeCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 22 is one root slot plus 21 ids; an id mapped to slot 22 would need 23 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    /**
     * A cast that disagrees with the view class in the layout throws ClassCastException during
     * construction.
     */
    private UItemHomeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[17]
                , (androidx.constraintlayout.widget.Group) bindings[18]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (androidx.constraintlayout.widget.Group) bindings[21]);
        ((View) bindings[0]).setTag(null);
        // Records this binding as the root's tag so that it can be fetched back from the root
        // view.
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
            // Clearing the flag is the whole pass; view contents change only through the parent's
            // view fields.
            mDirtyFlags = 0;
        }
    }
}
