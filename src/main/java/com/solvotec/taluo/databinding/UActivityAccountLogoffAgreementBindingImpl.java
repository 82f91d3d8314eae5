/*
 * Builds UActivityAccountLogoffAgreementBinding from an inflated tree by id lookup alone. The
 * public constructor asks mapBindings for an eight-slot array. The private constructor then casts
 * slots 1 to 7 into the parent fields, clears the root's tag, registers itself on the root and
 * requests a first rebind.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for u_activity_account_logoff_agreement. It binds no expressions: every view is found by its id. */
public class UActivityAccountLogoffAgreementBindingImpl extends UActivityAccountLogoffAgreementBinding {
    /**
     * Keys are view ids and values are slot numbers. For example, R.id.web_view goes to slot 7,
     * which the private constructor casts to WebView and passes as the webView argument.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.agree_cb, 1);
        sViewsWithIds.put(R.id.agree_layout, 2);
        sViewsWithIds.put(R.id.agreement_tv, 3);
        sViewsWithIds.put(R.id.back_iv, 4);
        sViewsWithIds.put(R.id.load_view, 5);
        sViewsWithIds.put(R.id.submit_tv, 6);
        sViewsWithIds.put(R.id.web_view, 7);
    }
    private long mDirtyFlags = -1L;

    public UActivityAccountLogoffAgreementBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: index 0 for the root and 1 through 7 for the mapped ids. The null means the
        // layout has no included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private UActivityAccountLogoffAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[3]
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[4]
                , (com.solvotec.taluo.widget.LoadView) bindings[5]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[6]
                , (android.webkit.WebView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings rather than running it now. The flag write above happens
        // first, under the lock, so a concurrent hasPendingBindings already sees it.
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
