/*
 * Binds the success layout by locating five id'd views under a ConstraintLayout root into a
 * six-slot array. The views are cast and passed by position to the parent constructor.
 * Construction then marks the binding dirty. invalidateAll, hasPendingBindings and executeBindings
 * coordinate through one flag word under the instance lock, and no variables are tracked.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.rong.callkit.R;

public class UActivityPublishEvalSuccessBindingImpl extends UActivityPublishEvalSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Traces to the parent fields: success_text_view (slot 4) is passed first and becomes
        // textView, text_view_alt (3) becomes textViewAlt, and success_image_view (2) becomes
        // imageView.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.success_image_view, 2);
        sViewsWithIds.put(R.id.text_view_alt, 3);
        sViewsWithIds.put(R.id.success_text_view, 4);
        // success_shape_text_view takes slot 5 and becomes shapeTextView.
        sViewsWithIds.put(R.id.success_shape_text_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public UActivityPublishEvalSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is slot 5 plus one. Slot 0 is held for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UActivityPublishEvalSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here follows the parent parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.solvotec.taluo.widget.XAppTitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once the views are resolved.
        this.rootLayout.setTag(null);

        // Attaches this binding to the root so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the one pending-rebind flag, replacing the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag word means executeBindings has not yet run since the last
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists, so true is returned without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is resetting the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
