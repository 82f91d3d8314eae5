/*
 * Gathers seventeen id-tagged views from an inflated tree with one mapBindings pass, casts each to
 * the type its base-constructor parameter needs, and passes them in slot order. After tagging the
 * root, it marks itself dirty. With no variables or observables, executeBindings only clears that
 * flag.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for u_item_question_select_master. It binds no expressions: every view is found by its id. */
public class UItemQuestionSelectMasterBindingImpl extends UItemQuestionSelectMasterBinding {
    /**
     * Slot numbers decide which field each view fills. For example, qsm_avatar at 1 becomes the
     * first parameter, k, and qsm_pick at 17 becomes the last, j.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.qsm_avatar, 1);
        sViewsWithIds.put(R.id.qsm_nickname, 2);
        sViewsWithIds.put(R.id.qsm_age, 3);
        sViewsWithIds.put(R.id.qsm_sex, 4);
        sViewsWithIds.put(R.id.qsm_new, 5);
        // The three qsm_divination ids take the consecutive slots 6 to 8, matching three ImageView
        // parameters in a row.
        sViewsWithIds.put(R.id.qsm_divination_1, 6);
        sViewsWithIds.put(R.id.qsm_divination_2, 7);
        sViewsWithIds.put(R.id.qsm_divination_3, 8);
        sViewsWithIds.put(R.id.qsm_dice_star, 9);
        sViewsWithIds.put(R.id.qsm_star, 10);
        sViewsWithIds.put(R.id.qsm_title, 11);
        sViewsWithIds.put(R.id.qsm_stats, 12);
        sViewsWithIds.put(R.id.qsm_head_bottom, 13);
        sViewsWithIds.put(R.id.qsm_head_bottom_bg, 14);
        sViewsWithIds.put(R.id.qsm_appoint, 15);
        sViewsWithIds.put(R.id.qsm_price, 16);
        sViewsWithIds.put(R.id.qsm_pick, 17);
    }
    private long mDirtyFlags = -1L;

    public UItemQuestionSelectMasterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 covers the root at slot 0 and the ids 1 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    /**
     * Slots 3, 5 and 17 are cast to ShapeTextView and slot 14 to View. A view of another class at
     * one of these ids would throw a ClassCastException while the binding is built.
     */
    private UItemQuestionSelectMasterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.view.View) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[17]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first rebind.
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
        // Returns false for every id, since no variables are declared.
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
