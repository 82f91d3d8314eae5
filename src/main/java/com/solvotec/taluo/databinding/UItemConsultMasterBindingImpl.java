/*
 * Builds the master row binding. mapBindings walks the inflated root into a sixteen-slot array,
 * with the root at 0 and the views at 1 to 15 placed by id through sViewsWithIds. The private
 * constructor casts each slot into its field. Construction then clears the root's tag, registers
 * the binding on the root and marks it dirty. With no variables or observed fields, setVariable
 * and onFieldChange always refuse, and a rebind only resets mDirtyFlags.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for u_item_consult_master. It binds no expressions: every view is found by its id. */
public class UItemConsultMasterBindingImpl extends UItemConsultMasterBinding {
    /**
     * A table from id to slot. Each number must equal the bindings index cast for that field, and
     * no two ids may share a number; for example, tag_recycler_view at 7 becomes tagRecyclerView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.avatar_view, 1);
        sViewsWithIds.put(R.id.online_view, 2);
        sViewsWithIds.put(R.id.online_dot_view, 3);
        sViewsWithIds.put(R.id.name_view, 4);
        sViewsWithIds.put(R.id.tag_icon_view, 5);
        sViewsWithIds.put(R.id.shape_view, 6);
        sViewsWithIds.put(R.id.tag_recycler_view, 7);
        sViewsWithIds.put(R.id.expertise_view, 8);
        sViewsWithIds.put(R.id.price_span_view, 9);
        sViewsWithIds.put(R.id.free_view, 10);
        sViewsWithIds.put(R.id.half_price_tag_view, 11);
        sViewsWithIds.put(R.id.comment_icon_view, 12);
        sViewsWithIds.put(R.id.comment_view, 13);
        sViewsWithIds.put(R.id.price_view, 14);
        sViewsWithIds.put(R.id.original_price_view, 15);
    }
    /**
     * The value -1 reads as dirty from construction on; invalidateAll narrows it to 1 and
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public UItemConsultMasterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is the highest slot, 15, plus one, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private UItemConsultMasterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[2]
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[10]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]);
        ((View) bindings[0]).setTag(null);
        // Registers this binding as the root view's tag, so looking up the binding from the row
        // view returns this object.
        setRootTag(root);
        // Requests the first binding pass once all fifteen fields are wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The flag is set before the request so the scheduled pass finds pending work.
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        // True from construction until executeBindings runs.
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is rejected and the caller gets
        // false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, since the local field count is 0, so a change never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; no view is written here.
            mDirtyFlags = 0;
        }
    }
}
