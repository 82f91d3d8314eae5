/*
 * Concrete binding for the consult screen. It resolves its views once through mapBindings, passes
 * them to the abstract parent, and tracks pending rebinds with one dirty flag. The static
 * sViewsWithIds table maps view ids to slots in a 51-entry array; the public constructor fills
 * that array and the private one casts each slot to the parent's field types. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
 * executeBindings writes nothing to the views and only clears the flag.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UFragmentConsultBindingImpl extends UFragmentConsultBinding  {

    /**
     * Always null, so mapBindings receives no included-layout information.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are the slot each view lands in. The values run from 1 to
        // 50 without gaps; slot 0 is not listed here and is read as rootLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131298277, 1);
        sViewsWithIds.put(2131296587, 2);
        sViewsWithIds.put(2131296702, 3);
        sViewsWithIds.put(2131297995, 4);
        sViewsWithIds.put(2131296736, 5);
        sViewsWithIds.put(2131296468, 6);
        sViewsWithIds.put(2131296672, 7);
        sViewsWithIds.put(2131296517, 8);
        sViewsWithIds.put(2131297333, 9);
        sViewsWithIds.put(2131296410, 10);
        sViewsWithIds.put(2131297543, 11);
        sViewsWithIds.put(2131297578, 12);
        sViewsWithIds.put(2131297325, 13);
        sViewsWithIds.put(2131296409, 14);
        sViewsWithIds.put(2131297542, 15);
        sViewsWithIds.put(2131297577, 16);
        sViewsWithIds.put(2131297481, 17);
        sViewsWithIds.put(2131296691, 18);
        sViewsWithIds.put(2131296706, 19);
        sViewsWithIds.put(2131296705, 20);
        sViewsWithIds.put(2131296576, 21);
        sViewsWithIds.put(2131296588, 22);
        sViewsWithIds.put(2131296586, 23);
        sViewsWithIds.put(2131296971, 24);
        sViewsWithIds.put(2131296981, 25);
        sViewsWithIds.put(2131296984, 26);
        sViewsWithIds.put(2131296980, 27);
        sViewsWithIds.put(2131296983, 28);
        sViewsWithIds.put(2131296982, 29);
        sViewsWithIds.put(2131297320, 30);
        sViewsWithIds.put(2131296975, 31);
        sViewsWithIds.put(2131296973, 32);
        sViewsWithIds.put(2131296974, 33);
        sViewsWithIds.put(2131296972, 34);
        sViewsWithIds.put(2131296979, 35);
        sViewsWithIds.put(2131296978, 36);
        sViewsWithIds.put(2131296976, 37);
        sViewsWithIds.put(2131296977, 38);
        sViewsWithIds.put(2131296970, 39);
        sViewsWithIds.put(2131296622, 40);
        sViewsWithIds.put(2131298201, 41);
        sViewsWithIds.put(2131298087, 42);
        sViewsWithIds.put(2131297888, 43);
        sViewsWithIds.put(2131297271, 44);
        sViewsWithIds.put(2131296442, 45);
        sViewsWithIds.put(2131296444, 46);
        sViewsWithIds.put(2131296443, 47);
        sViewsWithIds.put(2131296441, 48);
        sViewsWithIds.put(2131296440, 49);
        sViewsWithIds.put(2131296436, 50);
    }
    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public UFragmentConsultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must be at least one more than the highest slot read; bindings[50] is
        // read below, so 51 is the minimum.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private UFragmentConsultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast is matched to its parent parameter by position, not by slot order: for
        // example, slot 14 becomes secondEntryIcon and slot 0 becomes rootLayout. A slot holding a
        // view of another class throws ClassCastException here. The 0 tells the parent that no
        // local fields are observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (com.solvotec.taluo.widget.LoadView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.FrameLayout) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (com.jalriren.libx.widget.shape.ShapeFrameLayout) bindings[46]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.jalriren.libx.widget.shape.ShapeView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (com.jalriren.libx.widget.shape.ShapeView) bindings[18]
            , (com.calrolor.baselib.widget.LayoutSwitchView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (com.youth.banner.Banner) bindings[39]
            , (com.jalriren.libx.widget.shape.ShapeView) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[37]
            , (androidx.constraintlayout.widget.Group) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (com.solvotec.taluo.widget.LoadView) bindings[44]
            , (com.youth.banner.Banner) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (com.jalriren.libx.widget.SpaceView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[4]
            , (com.solvotec.taluo.widget.smart.XSmartRefreshLayout) bindings[42]
            , (com.jalriren.libx.widget.shape.ShapeView) bindings[41]
            , (com.jalriren.libx.widget.XAppTitleView) bindings[1]
            );
        // Clears rootLayout's tag, then setRootTag records this binding on the root view so it can
        // be found from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flag with 0x1 rather than OR-ing into it; requestRebind runs only
                // after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero local fields, so there is never a field change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
