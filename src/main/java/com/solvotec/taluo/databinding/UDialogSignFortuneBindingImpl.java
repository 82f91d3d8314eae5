/*
 * Finds the twelve fortune-card views by id and gives them to the parent, leaving all texts and
 * images to dialog code, since the layout binds no expressions. After mapping, the constructor
 * casts each slot, clears the root's layout tag, links the root to this binding and marks it
 * dirty. Every rebind then clears the flag in executeBindings and touches no view.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvotec.taluo.R;

/** Binding for u_dialog_sign_fortune. It binds no expressions: every view is found by its id. */
public class UDialogSignFortuneBindingImpl extends UDialogSignFortuneBinding {
    /**
     * iv_avatar to btn_close take slots 1 to 12 in field order. Ids shared with other layouts
     * don't clash, since mapBindings searches only this root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_nickname, 2);
        sViewsWithIds.put(R.id.tv_today, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_face, 5);
        sViewsWithIds.put(R.id.tv_yi, 6);
        sViewsWithIds.put(R.id.tv_ji, 7);
        sViewsWithIds.put(R.id.tv_slogan, 8);
        sViewsWithIds.put(R.id.tv_argot, 9);
        sViewsWithIds.put(R.id.tv_consult_num, 10);
        sViewsWithIds.put(R.id.btn_consult, 11);
        sViewsWithIds.put(R.id.btn_close, 12);
    }
    private long mDirtyFlags = -1L;

    public UDialogSignFortuneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root at 0 plus twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private UDialogSignFortuneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[11]
                , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view, so a lookup from the root finds this instance.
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

    /**
     * No variable is declared, so every id is refused with false.
     */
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
