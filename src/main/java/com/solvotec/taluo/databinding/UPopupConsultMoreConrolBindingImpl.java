/*
 * Binds the views of a popup layout that has no binding variables. The static table maps eight
 * view ids to slots 1 to 8 of the array that mapBindings fills, with slot 0 holding the root, and
 * the private constructor casts those slots into the base class's fields in that same order. The
 * dirty flag then only records whether the single pending pass has run: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for u_popup_consult_more_conrol. It binds no expressions: every view is found by its id. */
public class UPopupConsultMoreConrolBindingImpl extends UPopupConsultMoreConrolBinding {
    /**
     * Each slot number must match the cast order in the private constructor, or a view lands in
     * the wrong field or fails its cast.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.action_text, 1);
        sViewsWithIds.put(R.id.aftercare_divider, 2);
        sViewsWithIds.put(R.id.aftercare_text, 3);
        sViewsWithIds.put(R.id.bind, 4);
        sViewsWithIds.put(R.id.copy_order_text, 5);
        sViewsWithIds.put(R.id.invoice_divider, 6);
        sViewsWithIds.put(R.id.invoice_text, 7);
        sViewsWithIds.put(R.id.service_text, 8);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public UPopupConsultMoreConrolBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the array size: the root in slot 0 plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private UPopupConsultMoreConrolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[1]
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[2]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[3]
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[4]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[5]
                , (com.jalriren.libx.widget.shape.ShapeView) bindings[6]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[7]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so hasPendingBindings stays true until that pass
        // clears the flag.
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
        // The layout declares no variables, so every id is refused.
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
