/*
 * Creates the day-cell binding in three steps. mapBindings walks the inflated tree and puts each
 * view whose id is listed in sViewsWithIds into its slot. The constructor then casts the slots
 * into the ten fields. The rest of the class only tracks a pending-rebind flag, which
 * executeBindings clears without touching any view.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for u_item_sign_day. It binds no expressions: every view is found by its id. */
public class UItemSignDayBindingImpl extends UItemSignDayBinding {
    /**
     * An id-to-slot table shared by every instance: ten ids on slots 1 to 10, with 0 left for the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.default_parent_layout, 1);
        sViewsWithIds.put(R.id.day_icon, 2);
        sViewsWithIds.put(R.id.day_status, 3);
        sViewsWithIds.put(R.id.day_number, 4);
        sViewsWithIds.put(R.id.day_title, 5);
        sViewsWithIds.put(R.id.sign_parent_layout, 6);
        sViewsWithIds.put(R.id.day_mark, 7);
        sViewsWithIds.put(R.id.day_tag, 8);
        sViewsWithIds.put(R.id.day_description, 9);
        sViewsWithIds.put(R.id.day_badge, 10);
    }
    private long mDirtyFlags = -1L;

    public UItemSignDayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the 10 mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private UItemSignDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a view's id is missing from the inflated layout, its slot stays null and so does the
        // matching field; a view of another class fails the cast here instead.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks the binding dirty; 1 is the only bit used, because nothing
            // else is tracked.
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
            mDirtyFlags = 0;
        }
    }
}
