/*
 * Binds a list screen whose ConstraintLayout root holds a title bar, a refresh layout, a recycler
 * view, a load view and an assortment of image, check, text and spacer views. Eighteen ids are
 * mapped to slots, the views are collected into a 19-slot array, and each slot is cast and passed
 * by position to the parent constructor. The dirty-flag word starts all ones and is set to bit 0
 * by invalidateAll, which the constructor calls last. executeBindings later clears it, and
 * hasPendingBindings reports it.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.rong.callkit.R;

public class UActivityMyXbBindingImpl extends UActivityMyXbBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot decides which parent field receives a view. For example, R.id.image_view maps
        // to 3, and bindings[3] is the fourth argument, so it lands in arrowImageView.
        // imageViewAlt is filled from R.id.image_view_alt at slot 10.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.image_view, 3);
        // text_view_alt_2 at slot 4 feeds textViewAlt2, while xb_text_view_alt at slot 9 feeds
        // textViewAlt.
        sViewsWithIds.put(R.id.text_view_alt_2, 4);
        sViewsWithIds.put(R.id.subtitle_text_view, 5);
        sViewsWithIds.put(R.id.bottom_space, 6);
        sViewsWithIds.put(R.id.time_text_view, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.xb_text_view_alt, 9);
        sViewsWithIds.put(R.id.image_view_alt, 10);
        sViewsWithIds.put(R.id.check_image_view_alt, 11);
        sViewsWithIds.put(R.id.title_text_view, 12);
        sViewsWithIds.put(R.id.icon_image_view, 13);
        sViewsWithIds.put(R.id.check_image_view, 14);
        sViewsWithIds.put(R.id.top_space, 15);
        // xb_shape_text_view at slot 16 becomes shapeTextView, and loading_view at slot 18 becomes
        // loadView.
        sViewsWithIds.put(R.id.xb_shape_text_view, 16);
        sViewsWithIds.put(R.id.content_text_view, 17);
        sViewsWithIds.put(R.id.loading_view, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public UActivityMyXbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 19 is the highest slot, 18, plus one. Slot 0 is reserved for the root. A slot
        // the lookup does not fill keeps Java's default null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private UActivityMyXbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads whatever slot the id map gave that view, in the parent's parameter
        // order. A view whose slot is renumbered must be moved here too.
        super(bindingComponent, root, 0
            , (com.jalriren.libx.widget.CheckImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (com.solvotec.taluo.widget.LoadView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.solvotec.taluo.widget.smart.XSmartRefreshLayout) bindings[2]
            , (android.widget.Space) bindings[15]
            , (com.solvotec.taluo.widget.XAppTitleBar) bindings[1]
            , (com.jalriren.libx.widget.CheckImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is claimed by no id entry and holds the root layout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's plain tag once the array has been built.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Ensures a first rebind is pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, since the layout has no variables or observed
                // fields to track separately.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through ViewDataBinding rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The same lock guards every read and write of the flags in this class.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares nothing settable, so the id and value are ignored and true is
        // returned for every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, since there are no bound expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
