/*
 * Builds the login binding. mapBindings walks the root's view tree once and puts each view whose
 * id is in the static table into its array slot. The private constructor then casts the slots 1 to
 * 13, in order, into the base-class fields. Without variables or expressions, the binding's only
 * state is a dirty flag: invalidateAll sets it and schedules a rebind, and executeBindings clears
 * it.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for activity_login. It binds no expressions: every view is found by its id. */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {
    /**
     * Links each of the thirteen view ids to a slot from 1 to 13. Slot 0 belongs to the root, and
     * every id must have its own slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.area_code_tv, 1);
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.code_et, 3);
        sViewsWithIds.put(R.id.confirm_agreement_cb, 4);
        sViewsWithIds.put(R.id.confirm_agreement_ll, 5);
        sViewsWithIds.put(R.id.confirm_agreement_tv, 6);
        sViewsWithIds.put(R.id.login_tv, 7);
        sViewsWithIds.put(R.id.one_login_iv, 8);
        sViewsWithIds.put(R.id.one_login_tv, 9);
        sViewsWithIds.put(R.id.phone_et, 10);
        sViewsWithIds.put(R.id.qq_login_iv, 11);
        sViewsWithIds.put(R.id.send_code_tv, 12);
        sViewsWithIds.put(R.id.wx_login_iv, 13);
    }
    /**
     * -1 sets every bit, so the binding counts as dirty from construction until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 14 is the root plus the thirteen mapped views. Adding an id without raising
        // this number would put a slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[1]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[2]
                , (com.jalriren.libx.widget.shape.ShapeEditText) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (com.jalriren.libx.widget.shape.ShapeConstraintLayout) bindings[5]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[6]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[7]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[8]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[9]
                , (com.jalriren.libx.widget.shape.ShapeEditText) bindings[10]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[11]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[12]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[13]);
        ((View) bindings[0]).setTag(null);
        // bindings[0] is the root. Its layout tag is cleared and replaced by this binding, which
        // lets the root view be traced back to this binding later.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings is true until
        // executeBindings has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes the flag under the same monitor that hasPendingBindings reads it with. The rebind
        // request is made outside the lock.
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
        // Every variable id is rejected with false, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to super is 0), so a change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the whole binding step, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
