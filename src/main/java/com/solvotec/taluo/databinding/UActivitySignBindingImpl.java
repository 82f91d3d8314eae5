/*
 * Holds the view references for the sign layout and binds no data. mapBindings fills 27 slots. All
 * of them, including slot 0, the root CoordinatorLayout, are passed to the superclass, so this
 * class declares no view field of its own. The constructor clears the root's tag, stores the
 * binding on the root and calls invalidateAll, which schedules one pass that only clears the
 * pending flag.
 */
package com.solvotec.taluo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UActivitySignBindingImpl extends UActivitySignBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 26 are found through these view ids. Slot 0 has no entry: it is the root,
        // whose tag the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131298134, 1);
        sViewsWithIds.put(2131298277, 2);
        sViewsWithIds.put(2131296509, 3);
        sViewsWithIds.put(2131298276, 4);
        sViewsWithIds.put(2131297626, 5);
        sViewsWithIds.put(2131296762, 6);
        sViewsWithIds.put(2131296763, 7);
        sViewsWithIds.put(2131296764, 8);
        sViewsWithIds.put(2131297050, 9);
        sViewsWithIds.put(2131297052, 10);
        sViewsWithIds.put(2131297422, 11);
        sViewsWithIds.put(2131297310, 12);
        sViewsWithIds.put(2131297384, 13);
        sViewsWithIds.put(2131296506, 14);
        sViewsWithIds.put(2131296507, 15);
        sViewsWithIds.put(2131296542, 16);
        sViewsWithIds.put(2131297980, 17);
        sViewsWithIds.put(2131298079, 18);
        sViewsWithIds.put(2131298076, 19);
        sViewsWithIds.put(2131298080, 20);
        sViewsWithIds.put(2131297307, 21);
        sViewsWithIds.put(2131298219, 22);
        sViewsWithIds.put(2131298221, 23);
        sViewsWithIds.put(2131298218, 24);
        sViewsWithIds.put(2131298220, 25);
        sViewsWithIds.put(2131297291, 26);
    }

    public UActivitySignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 27 covers slot indices 0 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private UActivitySignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The root at slot 0 is
        // the fifth argument and slot 26 the eleventh, so each cast must track the view type at
        // its own slot.
        super(bindingComponent, root, 0
            , (com.opensource.svgaplayer.SVGAImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Space) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[9]
            , (android.widget.Space) bindings[10]
            , (com.solvotec.taluo.widget.LoadView) bindings[26]
            , (com.calrolor.baselib.view.ImageTextView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (com.jalriren.libx.widget.shape.ShapeNestedScrollView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[20]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (com.jalriren.libx.widget.XAppTitleView) bindings[2]
            );
        // coordinatorLayout is the superclass field filled from slot 0. It is the only view whose
        // tag is reset, because it is the only slot not listed in sViewsWithIds.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and marks that a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and value and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, because no view here depends on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
