/*
 * Binds a verification screen whose ConstraintLayout root holds a title bar, a load view and two
 * ViewStubs. Each stub is wrapped in a ViewStubProxy and linked back to this binding. As with the
 * plain views, the stubs are found through a slot array and passed by position to the parent
 * constructor. When executeBindings runs, it clears the dirty flag and then runs pending bindings
 * for any stub content that has already been inflated with its own binding.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.rong.callkit.R;

public class UActivityRealNameAuthenticationBindingImpl extends UActivityRealNameAuthenticationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot decides the field: static_view (slot 3) becomes viewStubProxy, and
        // view_stub_proxy (slot 2) becomes viewStubProxyAlt.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.view_stub_proxy, 2);
        sViewsWithIds.put(R.id.static_view, 3);
        sViewsWithIds.put(R.id.loading_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public UActivityRealNameAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers slots 0 to 4, with slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UActivityRealNameAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each stub is wrapped here, so the proxies exist even before their stubs inflate.
        super(bindingComponent, root, 0
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            , (com.solvotec.taluo.widget.LoadView) bindings[4]
            , (com.solvotec.taluo.widget.XAppTitleBar) bindings[1]
            );
        // Links each proxy to this binding so that inflating its stub can produce an inner binding
        // using this binding's component.
        this.viewStubProxy.setContainingBinding(this);
        this.viewStubProxyAlt.setContainingBinding(this);
        // Slot 0, which no id entry uses, is the root layout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after the lookup.
        this.rootLayout.setTag(null);

        // Attaches this binding to the root, then requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks a pending rebind for this binding only. Stub bindings keep their own
                // flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock as its writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared, so the value is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the inner bindings run.
            mDirtyFlags = 0;
        }
        // bind the layouts inflated from the view stubs, if any
        if (viewStubProxy.getBinding() != null) {
            // getBinding stays null until the stub inflates into a binding layout, so a stub that
            // has not yet inflated is skipped.
            executeBindingsOn(viewStubProxy.getBinding());
        }
        if (viewStubProxyAlt.getBinding() != null) {
            executeBindingsOn(viewStubProxyAlt.getBinding());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
