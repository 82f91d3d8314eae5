/*
 * Locates the six row views by id, casts each one to the type its field declares and passes them
 * up. After that, the binding only tracks whether a rebind is pending, since no expressions are
 * bound.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for u_item_select_master_answer_select. It binds no expressions: every view is found by its id. */
public class UItemSelectMasterAnswerSelectBindingImpl extends UItemSelectMasterAnswerSelectBinding {
    /**
     * Each id's number is its index in bindings: select_head_pic goes to 1 and select_icon to 6.
     * Renumbering an entry here needs the same change in the casts below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.select_head_pic, 1);
        sViewsWithIds.put(R.id.select_nickname, 2);
        sViewsWithIds.put(R.id.select_level_icon, 3);
        sViewsWithIds.put(R.id.select_introduction, 4);
        sViewsWithIds.put(R.id.select_anum, 5);
        sViewsWithIds.put(R.id.select_icon, 6);
    }
    private long mDirtyFlags = -1L;

    public UItemSelectMasterAnswerSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array size 7 is the root plus six ids; the null includes argument means no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private UItemSelectMasterAnswerSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be fetched from the view later, for example
        // with DataBindingUtil.getBinding. The root's plain tag was cleared just above.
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
