/*
 * Binds an evaluation-publishing screen whose ConstraintLayout root holds a title bar, a refresh
 * layout, two recycler views, an edit field, a star view, a load view and assorted image and text
 * views. Sixteen ids are mapped to slots, and a 17-slot array is filled from the root. The parent
 * constructor then receives the views strictly by position, so the id map and that argument list
 * together decide which field holds each view. A single dirty-flag word, guarded by the instance
 * lock, tracks whether a rebind is pending.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.rong.callkit.R;

public class UActivityPublishEvalBindingImpl extends UActivityPublishEvalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot number is only a position in the array. For example, eval_recycler_view gets
        // slot 9, and bindings[9] is the first argument passed to the parent.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.eval_shape_text_view, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.eval_image_view, 4);
        sViewsWithIds.put(R.id.shape_image_view, 5);
        sViewsWithIds.put(R.id.eval_text_view, 6);
        sViewsWithIds.put(R.id.eval_shape_text_view_2, 7);
        sViewsWithIds.put(R.id.revise, 8);
        sViewsWithIds.put(R.id.eval_recycler_view, 9);
        sViewsWithIds.put(R.id.eval_text_view_2, 10);
        sViewsWithIds.put(R.id.star_view, 11);
        sViewsWithIds.put(R.id.eval_recycler_view_2, 12);
        sViewsWithIds.put(R.id.edit_text, 13);
        sViewsWithIds.put(R.id.eval_text_view_3, 14);
        sViewsWithIds.put(R.id.image_text_view, 15);
        // loading_view takes slot 16, the highest, which sets the array size below.
        sViewsWithIds.put(R.id.loading_view, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public UActivityPublishEvalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 is the highest slot, 16, plus one. Slot 0 is kept for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private UActivityPublishEvalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The positions run: slot 9 (eval_recycler_view), 8 (revise), 7, 13 (edit_text), 12, 15,
        // 5, 16, 4, 6, 14, 10, 3 (refresh_layout), 11 (star_view), 2, and 1 (title_bar). Two
        // RecyclerViews (9, 12) and two ShapeTextViews (7, 2) share a type, so swapping either
        // pair still compiles.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[7]
            , (com.jalriren.libx.widget.shape.ShapeEditText) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.calrolor.baselib.view.ImageTextView) bindings[15]
            , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[5]
            , (com.solvotec.taluo.widget.LoadView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (com.solvotec.taluo.widget.smart.XSmartRefreshLayout) bindings[3]
            , (com.solvotec.taluo.view.myview.StarView) bindings[11]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[2]
            , (com.solvotec.taluo.widget.XAppTitleBar) bindings[1]
            );
        // Slot 0, which no id entry uses, holds the root ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's plain tag once the slots are resolved.
        this.rootLayout.setTag(null);

        // Records this binding on the root view. The following invalidateAll then schedules the
        // first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single pending-rebind flag.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock its writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared, so any id and value are accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags. No views are updated, since nothing is bound by expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
