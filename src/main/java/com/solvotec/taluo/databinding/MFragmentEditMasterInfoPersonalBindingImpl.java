/*
 * Fills MFragmentEditMasterInfoPersonalBinding with the views of the personal-info layout.
 * mapBindings walks the root once and places each view with a known id into the slot given by
 * sViewsWithIds. Those slots are then cast in order into the superclass constructor. A single
 * dirty flag is set on construction and by invalidateAll, and cleared by executeBindings, which
 * binds nothing.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for m_fragment_edit_master_info_personal. It binds no expressions: every view is found by its id. */
public class MFragmentEditMasterInfoPersonalBindingImpl extends MFragmentEditMasterInfoPersonalBinding {
    /**
     * Slots 1 to 16 follow the alphabetical order of the ids, which is also the parameter order of
     * the superclass constructor. Slot 0 is kept for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.age_show_tv, 1);
        sViewsWithIds.put(R.id.area_tv, 2);
        sViewsWithIds.put(R.id.avatar_iv, 3);
        sViewsWithIds.put(R.id.avatar_layout, 4);
        sViewsWithIds.put(R.id.back_btn, 5);
        sViewsWithIds.put(R.id.background_iv, 6);
        sViewsWithIds.put(R.id.birthday_tv, 7);
        sViewsWithIds.put(R.id.intro_count_tv, 8);
        sViewsWithIds.put(R.id.intro_et, 9);
        sViewsWithIds.put(R.id.loading_view, 10);
        sViewsWithIds.put(R.id.name_input_et, 11);
        sViewsWithIds.put(R.id.sex_man_check, 12);
        sViewsWithIds.put(R.id.sex_man_tv, 13);
        sViewsWithIds.put(R.id.sex_woman_check, 14);
        sViewsWithIds.put(R.id.sex_woman_tv, 15);
        sViewsWithIds.put(R.id.star_tv, 16);
    }
    /**
     * -1 sets every bit, so hasPendingBindings is true from the moment the object exists.
     */
    private long mDirtyFlags = -1L;

    public MFragmentEditMasterInfoPersonalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is the 16 mapped views plus slot 0 for the root; it must grow with any new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private MFragmentEditMasterInfoPersonalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 10, 12 and 14 are cast to the base shape view class. Changing those views to
        // another class in the layout means changing these casts too, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[1]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[2]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[3]
                , (android.widget.FrameLayout) bindings[4]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[5]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[6]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[7]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[8]
                , (com.jalriren.libx.widget.shape.ShapeEditText) bindings[9]
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[10]
                , (com.jalriren.libx.widget.shape.ShapeEditText) bindings[11]
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[12]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[13]
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[14]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[15]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[16]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be found from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind now that every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps this write consistent with the synchronized read in
            // hasPendingBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        // Stays true until the scheduled rebind reaches executeBindings.
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so nothing is stored and every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field is observed, so there is never a change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is updated here.
            mDirtyFlags = 0;
        }
    }
}
