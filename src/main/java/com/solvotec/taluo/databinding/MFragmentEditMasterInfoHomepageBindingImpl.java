/*
 * Connects the views of the homepage-editing layout to the fields of
 * MFragmentEditMasterInfoHomepageBinding. The public constructor has mapBindings walk the root
 * view once and fill an array, using the slot numbers in sViewsWithIds. The private constructor
 * then casts each slot into the superclass field in the same position. mDirtyFlags is the only
 * state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it in between. There are no variables or observable fields, so a
 * rebind changes no view.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for m_fragment_edit_master_info_homepage. It binds no expressions: every view is found by its id. */
public class MFragmentEditMasterInfoHomepageBindingImpl extends MFragmentEditMasterInfoHomepageBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * these slots run from 1 to 22 with no gaps or repeats. A view added to the layout needs a new
     * slot number here and a matching cast in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.album_recycler_view, 1);
        sViewsWithIds.put(R.id.auth_count_tv, 2);
        sViewsWithIds.put(R.id.auth_et, 3);
        sViewsWithIds.put(R.id.divination_method_recycler_view, 4);
        sViewsWithIds.put(R.id.divination_method_tv, 5);
        sViewsWithIds.put(R.id.field_recycler_view, 6);
        sViewsWithIds.put(R.id.field_tv, 7);
        sViewsWithIds.put(R.id.honor_count_tv, 8);
        sViewsWithIds.put(R.id.honor_et, 9);
        sViewsWithIds.put(R.id.pendant_title_tv, 10);
        sViewsWithIds.put(R.id.pendant_tv, 11);
        sViewsWithIds.put(R.id.tag_recycler_view, 12);
        sViewsWithIds.put(R.id.tag_tv, 13);
        sViewsWithIds.put(R.id.video_delete_iv, 14);
        sViewsWithIds.put(R.id.video_iv, 15);
        sViewsWithIds.put(R.id.video_layout, 16);
        sViewsWithIds.put(R.id.video_play_iv, 17);
        sViewsWithIds.put(R.id.voice_add_tv, 18);
        sViewsWithIds.put(R.id.voice_have_tv, 19);
        sViewsWithIds.put(R.id.voice_play_iv, 20);
        sViewsWithIds.put(R.id.voice_re_record_iv, 21);
        sViewsWithIds.put(R.id.year_tv, 22);
    }
    /**
     * Starts with every bit set, so a pending rebind is reported even before the constructor
     * reaches invalidateAll. Within this class it only ever holds -1, 1 or 0.
     */
    private long mDirtyFlags = -1L;

    public MFragmentEditMasterInfoHomepageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 23 is the array length: the 22 mapped slots plus slot 0 for the root. It must stay one
        // above the largest slot in sViewsWithIds, or the highest view would fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private MFragmentEditMasterInfoHomepageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each slot is cast in the order of the
        // superclass constructor's parameters, so slot 20 becomes the SVGAImageView. A layout view
        // of a different class in any slot makes its cast throw ClassCastException here.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[2]
                , (com.jalriren.libx.widget.shape.ShapeEditText) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[7]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[8]
                , (com.jalriren.libx.widget.shape.ShapeEditText) bindings[9]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[10]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[13]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[14]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[15]
                , (android.widget.FrameLayout) bindings[16]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[17]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[18]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[19]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[20]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[21]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[22]);
        ((View) bindings[0]).setTag(null);
        // Tags the root view with this binding so the binding can be found from that view later;
        // the root's own tag was cleared just before this.
        setRootTag(root);
        // Runs last, once every field is assigned, so the first rebind it schedules sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag needed, because there are no variables whose changes would
            // need separate bits.
            mDirtyFlags = 1L;
        }
        // Called after the lock is released; the rebind it schedules ends in executeBindings,
        // which resets the flag.
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        // True from construction until executeBindings has run; after that, only invalidateAll
        // makes it true again.
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed up is 0, so no observable field is registered and no change is
        // ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag. With no expressions, no view is touched, and the views keep
            // whatever values code sets on them directly.
            mDirtyFlags = 0;
        }
    }
}
