/*
 * Binds the divination-method-field layout by id. mapBindings fills five slots, with the root at 0
 * and four views at 1 to 4, and the private constructor casts them into the base fields. The root
 * is then untagged and linked to this binding, and a first bind pass is requested. After that, the
 * binding's only changing state is a dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for m_activity_edit_select_divination_method_field. It binds no expressions: every view is found by its id. */
public class MActivityEditSelectDivinationMethodFieldBindingImpl extends MActivityEditSelectDivinationMethodFieldBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.smart_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.confirm_button, 4);
    }
    private long mDirtyFlags = -1L;

    public MActivityEditSelectDivinationMethodFieldBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passing 5 sizes the array for the root plus the four mapped ids; for example,
        // confirm_button lands in slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MActivityEditSelectDivinationMethodFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.solvotec.taluo.widget.XAppTitleBar) bindings[1]
                , (com.solvotec.taluo.widget.smart.XSmartRefreshLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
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
        // Returns true from construction until the first executeBindings, and again after each
        // invalidateAll until the next pass.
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
