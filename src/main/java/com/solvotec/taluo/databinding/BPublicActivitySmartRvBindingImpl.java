/*
 * Builds the shared activity-screen binding. mapBindings walks the inflated root into a
 * sixteen-slot array, with slot 0 for the root and slots 1 to 15 for the ids in the table below.
 * The private constructor casts each slot to its view type and passes them up in slot order. It
 * then clears the root tag, records itself on the root and calls invalidateAll. Since no
 * expression is bound, the rebind pass only resets mDirtyFlags.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for b_public_activity_smart_rv. It binds no expressions: every view is found by its id. */
public class BPublicActivitySmartRvBindingImpl extends BPublicActivitySmartRvBinding {
    /**
     * The id-to-slot table is in alphabetical order of id. Each slot number must match the cast at
     * the same index in the constructor; for example, recycler_view at slot 10 is cast to
     * RecyclerView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.amount_text, 1);
        sViewsWithIds.put(R.id.area_code_text, 2);
        sViewsWithIds.put(R.id.confirm_text, 3);
        sViewsWithIds.put(R.id.control_tv, 4);
        sViewsWithIds.put(R.id.date_text, 5);
        sViewsWithIds.put(R.id.head_iv, 6);
        sViewsWithIds.put(R.id.load_view, 7);
        sViewsWithIds.put(R.id.master_tag, 8);
        sViewsWithIds.put(R.id.nickname_tv, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.sex_age_tv, 11);
        sViewsWithIds.put(R.id.smart_layout, 12);
        sViewsWithIds.put(R.id.star_view, 13);
        sViewsWithIds.put(R.id.title_bar, 14);
        sViewsWithIds.put(R.id.title_text, 15);
    }
    private long mDirtyFlags = -1L;

    public BPublicActivitySmartRvBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is the root slot plus fifteen ids, so adding an id needs both a table entry and a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private BPublicActivitySmartRvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A wrong slot number in the table causes a ClassCastException here, because each slot is
        // cast to a fixed type.
        super(bindingComponent, root, 0
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[1]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[2]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[3]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[4]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[5]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[6]
                , (com.solvotec.taluo.widget.LoadView) bindings[7]
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[8]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[11]
                , (com.solvotec.taluo.widget.smart.XSmartRefreshLayout) bindings[12]
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[13]
                , (com.solvotec.taluo.widget.XAppTitleBar) bindings[14]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[15]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, which writes nothing.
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
        // Returns false because no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
