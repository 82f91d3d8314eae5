/*
 * Fills the master-row binding in one pass. mapBindings scans the root's tree once and stores each
 * of the fourteen listed ids at its slot. The private constructor then casts every slot to its
 * field type before calling the base constructor. After construction, the binding registers itself
 * on the root and starts dirty. Since there are no expressions, executeBindings just clears
 * mDirtyFlags, and setVariable and onFieldChange never accept data.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for u_item_text_consult_master_list. It binds no expressions: every view is found by its id. */
public class UItemTextConsultMasterListBindingImpl extends UItemTextConsultMasterListBinding {
    /**
     * Static and filled once when the class loads; the numbers are array indexes, from item_layout
     * at 1 through original_price_text_view at 14.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_layout, 1);
        sViewsWithIds.put(R.id.avatar_image_view, 2);
        sViewsWithIds.put(R.id.active_view, 3);
        sViewsWithIds.put(R.id.active_label_view, 4);
        sViewsWithIds.put(R.id.nickname_text_view, 5);
        sViewsWithIds.put(R.id.level_image_view, 6);
        sViewsWithIds.put(R.id.tag_background_view, 7);
        sViewsWithIds.put(R.id.tag_recycler_view, 8);
        sViewsWithIds.put(R.id.expertise_text_view, 9);
        sViewsWithIds.put(R.id.stats_text_view, 10);
        sViewsWithIds.put(R.id.no_threshold_text_view, 11);
        sViewsWithIds.put(R.id.half_price_text_view, 12);
        sViewsWithIds.put(R.id.price_text_view, 13);
        sViewsWithIds.put(R.id.original_price_text_view, 14);
    }
    /**
     * -1L sets every bit until invalidateAll replaces it with 1L; either way, hasPendingBindings
     * reports true.
     */
    private long mDirtyFlags = -1L;

    public UItemTextConsultMasterListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is the root plus 14 views; the null argument means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private UItemTextConsultMasterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because the row registers no observable objects, which is why
        // onFieldChange below has nothing to handle.
        super(bindingComponent, root, 0
                , (com.jalriren.libx.widget.shape.ShapeConstraintLayout) bindings[1]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[2]
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[3]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[11]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]);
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
        // Read under the same lock that invalidateAll and executeBindings use, so the answer never
        // sees a half-written long.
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
            mDirtyFlags = 0;
        }
    }
}
