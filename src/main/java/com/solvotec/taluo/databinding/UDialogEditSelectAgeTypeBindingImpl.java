/*
 * Finds the thirteen views of the age-type dialog by id and hands them to the base class, keeping
 * a dirty flag that only tracks whether the one empty binding pass has run. Construction runs in a
 * fixed order: mapBindings fills the array and the private constructor casts each slot. The root's
 * tag is then cleared and replaced by this binding, and invalidateAll schedules the first pass.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for u_dialog_edit_select_age_type. It binds no expressions: every view is found by its id. */
public class UDialogEditSelectAgeTypeBindingImpl extends UDialogEditSelectAgeTypeBinding {
    /**
     * Slots 1 to 13 follow the alphabetical order of the ids, which is also the parameter order of
     * the parent constructor; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.age_check_box, 1);
        sViewsWithIds.put(R.id.age_layout, 2);
        sViewsWithIds.put(R.id.age_select_btn, 3);
        sViewsWithIds.put(R.id.age_selected_view, 4);
        sViewsWithIds.put(R.id.age_sex_iv, 5);
        sViewsWithIds.put(R.id.age_tv, 6);
        sViewsWithIds.put(R.id.close_btn, 7);
        sViewsWithIds.put(R.id.years_check_box, 8);
        sViewsWithIds.put(R.id.years_layout, 9);
        sViewsWithIds.put(R.id.years_select_btn, 10);
        sViewsWithIds.put(R.id.years_selected_view, 11);
        sViewsWithIds.put(R.id.years_sex_iv, 12);
        sViewsWithIds.put(R.id.years_tv, 13);
    }
    private long mDirtyFlags = -1L;

    public UDialogEditSelectAgeTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 14 slots, the root plus thirteen views; an id mapped above slot 13 would need
        // this size raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private UDialogEditSelectAgeTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[1]
                , (com.jalriren.libx.widget.shape.ShapeLinearLayout) bindings[2]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[3]
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[4]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[5]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[6]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[7]
                , (android.widget.CheckBox) bindings[8]
                , (com.jalriren.libx.widget.shape.ShapeLinearLayout) bindings[9]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[10]
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[11]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[12]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[13]);
        ((View) bindings[0]).setTag(null);
        // Makes this binding retrievable from the root view after the root's layout tag has been
        // cleared just above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only flag 1 exists because there are no variables, so any nonzero value means a pass
            // is pending.
            mDirtyFlags = 1L;
        }
        // Called outside the lock because requestRebind only schedules the pass; executeBindings
        // later takes the lock itself to clear the flag.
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
            mDirtyFlags = 0;
        }
    }
}
