/*
 * Fills UActivityAccountLogoffCodeBinding from an inflated tree using four id lookups and no
 * expressions. The public constructor maps a five-slot array, and the private one casts and stores
 * the views, tags the root and requests a first rebind. After that, the dirty flag toggles between
 * 1 on invalidateAll and 0 on executeBindings.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for u_activity_account_logoff_code. It binds no expressions: every view is found by its id. */
public class UActivityAccountLogoffCodeBindingImpl extends UActivityAccountLogoffCodeBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.code_et, 1);
        sViewsWithIds.put(R.id.load_view, 2);
        sViewsWithIds.put(R.id.send_code_tv, 3);
        sViewsWithIds.put(R.id.tip_tv, 4);
    }
    /**
     * Read and written only under this object's lock, which hasPendingBindings also takes because
     * it is a synchronized method.
     */
    private long mDirtyFlags = -1L;

    public UActivityAccountLogoffCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private UActivityAccountLogoffCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.tuo.customview.VerificationCodeView) bindings[1]
                , (com.solvotec.taluo.widget.LoadView) bindings[2]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[3]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[4]);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing depends on data, so running the bindings only clears the flag. Afterwards
     * hasPendingBindings returns false until invalidateAll sets the flag again.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
