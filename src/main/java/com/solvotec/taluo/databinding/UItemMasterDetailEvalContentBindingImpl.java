/*
 * Wraps one profile evaluation: mapBindings collects seven id-tagged views into an eight-slot
 * array, and the private constructor casts slots 1 to 7 into the parent's parameters in order. The
 * dirty flag keeps ViewDataBinding's rebind cycle consistent: set at start and by invalidateAll,
 * cleared by executeBindings, with no expressions evaluated in between.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for u_item_master_detail_eval_content. It binds no expressions: every view is found by its id. */
public class UItemMasterDetailEvalContentBindingImpl extends UItemMasterDetailEvalContentBinding {
    /**
     * Slots follow the parent constructor's parameter order, for example star_view at 3 is the
     * third argument and tag2 at 6 the sixth, so reordering an entry here also means reordering
     * its cast below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.nickname, 2);
        sViewsWithIds.put(R.id.star_view, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.tag1, 5);
        sViewsWithIds.put(R.id.tag2, 6);
        sViewsWithIds.put(R.id.source, 7);
    }
    private long mDirtyFlags = -1L;

    public UItemMasterDetailEvalContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 8 is slot 0 plus seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private UItemMasterDetailEvalContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three different view classes appear here, so a layout id bound to another class fails
        // its cast when the binding is built.
        super(bindingComponent, root, 0
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (com.solvotec.taluo.view.myview.StarView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[5]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[6]
                , (android.widget.TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Leaves this binding on the root's tag so that later lookups from the root return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes are made under the binding's own monitor, the same one hasPendingBindings and
            // executeBindings use.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        // Reports true until a pass has run after the latest invalidateAll.
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, because the binding has no variables to store.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, resetting the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
}
