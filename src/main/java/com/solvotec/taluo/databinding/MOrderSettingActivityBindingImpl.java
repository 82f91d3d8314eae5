/*
 * Turns an inflated m_order_setting_activity root into a typed binding. The static table gives
 * each of the fifteen ids a slot, mapBindings fills a sixteen-slot array from the view tree, and
 * the private constructor casts each slot to its field type. It then clears the root tag, attaches
 * itself to the root and calls invalidateAll. With no variables and no observed fields, every
 * later rebind only clears the dirty flag.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for m_order_setting_activity. It binds no expressions: every view is found by its id. */
public class MOrderSettingActivityBindingImpl extends MOrderSettingActivityBinding {
    /**
     * Slots start at 1 because slot 0 holds the root. For example, time_switch is slot 10, which
     * is cast to SwitchCompat and stored as timeSwitch.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.answer_row, 1);
        sViewsWithIds.put(R.id.answer_status, 2);
        sViewsWithIds.put(R.id.answer_switch, 3);
        sViewsWithIds.put(R.id.load_view, 4);
        sViewsWithIds.put(R.id.max_order_row, 5);
        sViewsWithIds.put(R.id.max_order_text, 6);
        sViewsWithIds.put(R.id.save_button, 7);
        sViewsWithIds.put(R.id.time_recycler_view, 8);
        sViewsWithIds.put(R.id.time_row, 9);
        sViewsWithIds.put(R.id.time_switch, 10);
        sViewsWithIds.put(R.id.voice_row, 11);
        sViewsWithIds.put(R.id.voice_status, 12);
        sViewsWithIds.put(R.id.voice_switch, 13);
        sViewsWithIds.put(R.id.week_count, 14);
        sViewsWithIds.put(R.id.week_recycler_view, 15);
    }
    /**
     * Starts at -1 so a new binding is pending; invalidateAll replaces it with 1 and
     * executeBindings with 0.
     */
    private long mDirtyFlags = -1L;

    public MOrderSettingActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private MOrderSettingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view type in the layout. If, say, slot 4 were not a
        // LoadView, construction would fail with ClassCastException.
        super(bindingComponent, root, 0
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[1]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[2]
                , (androidx.appcompat.widget.SwitchCompat) bindings[3]
                , (com.solvotec.taluo.widget.LoadView) bindings[4]
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[5]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[6]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[9]
                , (androidx.appcompat.widget.SwitchCompat) bindings[10]
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[11]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[12]
                , (androidx.appcompat.widget.SwitchCompat) bindings[13]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]);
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
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
