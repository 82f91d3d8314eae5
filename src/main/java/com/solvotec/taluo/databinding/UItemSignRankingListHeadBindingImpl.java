/*
 * Binds the ranking head by id only: mapBindings fills a 13-slot array from the root, and the
 * constructor casts slots 1 to 12 into the place fields. The remaining methods manage a dirty flag
 * with no expression to evaluate. setVariable and onFieldChange always return false, so values can
 * only reach these views through the public fields.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for u_item_sign_ranking_list_head. It binds no expressions: every view is found by its id. */
public class UItemSignRankingListHeadBindingImpl extends UItemSignRankingListHeadBinding {
    /**
     * Groups of four per place: first_* on slots 1 to 4, second_* on 5 to 8 and third_* on 9 to
     * 12.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.first_badge, 1);
        sViewsWithIds.put(R.id.first_avatar, 2);
        sViewsWithIds.put(R.id.first_name, 3);
        sViewsWithIds.put(R.id.first_days, 4);
        sViewsWithIds.put(R.id.second_badge, 5);
        sViewsWithIds.put(R.id.second_avatar, 6);
        sViewsWithIds.put(R.id.second_name, 7);
        sViewsWithIds.put(R.id.second_days, 8);
        sViewsWithIds.put(R.id.third_badge, 9);
        sViewsWithIds.put(R.id.third_avatar, 10);
        sViewsWithIds.put(R.id.third_name, 11);
        sViewsWithIds.put(R.id.third_days, 12);
    }
    /**
     * Guarded by this binding's monitor in every read and write below.
     */
    private long mDirtyFlags = -1L;

    public UItemSignRankingListHeadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root plus twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private UItemSignRankingListHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs once per instance, after the root tag is set. It marks the binding dirty and
        // schedules executeBindings.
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
            // Clears the flag only; no view is written, since there are no expressions.
            mDirtyFlags = 0;
        }
    }
}
