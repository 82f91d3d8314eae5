/*
 * Collects twenty-four id-tagged views from an inflated tree in one mapBindings pass, casts each
 * to the type its parameter expects, and hands them to the base constructor in slot order. It then
 * tags the root with itself and marks the binding dirty. Because it declares no variables or
 * observables, every later rebind only clears the dirty flag.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for u_item_question_detail_info. It binds no expressions: every view is found by its id. */
public class UItemQuestionDetailInfoBindingImpl extends UItemQuestionDetailInfoBinding {
    /**
     * Slot numbers run from 1 to 24 without gaps and follow the base constructor's parameter
     * order, so renumbering an id moves its view to another field.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.qdi_avatar, 1);
        sViewsWithIds.put(R.id.qdi_nickname, 2);
        sViewsWithIds.put(R.id.qdi_age, 3);
        sViewsWithIds.put(R.id.qdi_sex, 4);
        sViewsWithIds.put(R.id.qdi_zodiac, 5);
        sViewsWithIds.put(R.id.qdi_time, 6);
        sViewsWithIds.put(R.id.qdi_title, 7);
        sViewsWithIds.put(R.id.qdi_type_icon, 8);
        sViewsWithIds.put(R.id.qdi_type_label, 9);
        sViewsWithIds.put(R.id.qdi_type_badge, 10);
        // The i_pic_large ids sit at 11, 14 and 17, each followed by its qdi_pic and qdi_pic_title
        // ids. This lines them up with large1, large2 and large3 and with the image and text view
        // after each.
        sViewsWithIds.put(R.id.i_pic_large_1, 11);
        sViewsWithIds.put(R.id.qdi_pic_1, 12);
        sViewsWithIds.put(R.id.qdi_pic_title_1, 13);
        sViewsWithIds.put(R.id.i_pic_large_2, 14);
        sViewsWithIds.put(R.id.qdi_pic_2, 15);
        sViewsWithIds.put(R.id.qdi_pic_title_2, 16);
        sViewsWithIds.put(R.id.i_pic_large_3, 17);
        sViewsWithIds.put(R.id.qdi_pic_3, 18);
        sViewsWithIds.put(R.id.qdi_pic_title_3, 19);
        sViewsWithIds.put(R.id.qdi_fee, 20);
        sViewsWithIds.put(R.id.qdi_master_row, 21);
        sViewsWithIds.put(R.id.qdi_master_avatar, 22);
        sViewsWithIds.put(R.id.qdi_master_name, 23);
        sViewsWithIds.put(R.id.qdi_read_num, 24);
    }
    private long mDirtyFlags = -1L;

    public UItemQuestionDetailInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 25 is the root slot plus the twenty-four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    /**
     * Each cast must match the view's real class. For example, qdi_age at slot 3 is cast to
     * ShapeTextView, so a plain TextView there would throw a ClassCastException while the binding
     * is built.
     */
    private UItemQuestionDetailInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, once the fields and the root tag are in place, so the rebind it schedules
        // sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind is called outside the lock, which guards only mDirtyFlags. The rebind it
        // schedules ends in executeBindings.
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
