/*
 * Binds the views of one header layout. The public constructor has mapBindings walk the inflated
 * tree into a 40-slot array, and the private constructor casts 39 of those slots into the
 * superclass's view fields and keeps slot 0 as the root layout. The layout has no variables or
 * observed fields, so the rebind cycle only moves a dirty flag: invalidateAll sets it and asks for
 * a rebind, hasPendingBindings reports it, and executeBindings clears it without touching any
 * view. The static initializer fills the id table once, before any instance is built.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UItemMasterDetailHeadBindingImpl extends UItemMasterDetailHeadBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; the values run from 1 to 39 with no gaps
     * or repeats, which leaves slot 0 for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to build.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298292, 1);
        sViewsWithIds.put(2131298293, 2);
        sViewsWithIds.put(2131298288, 3);
        sViewsWithIds.put(2131298500, 4);
        sViewsWithIds.put(2131298512, 5);
        sViewsWithIds.put(2131298511, 6);
        sViewsWithIds.put(2131298505, 7);
        sViewsWithIds.put(2131296601, 8);
        sViewsWithIds.put(2131296418, 9);
        sViewsWithIds.put(2131296420, 10);
        sViewsWithIds.put(2131298027, 11);
        sViewsWithIds.put(2131298133, 12);
        sViewsWithIds.put(2131297422, 13);
        sViewsWithIds.put(2131296490, 14);
        sViewsWithIds.put(2131297050, 15);
        sViewsWithIds.put(2131297048, 16);
        sViewsWithIds.put(2131298295, 17);
        sViewsWithIds.put(2131298289, 18);
        sViewsWithIds.put(2131296503, 19);
        sViewsWithIds.put(2131296502, 20);
        sViewsWithIds.put(2131297888, 21);
        sViewsWithIds.put(2131297146, 22);
        sViewsWithIds.put(2131298290, 23);
        sViewsWithIds.put(2131297122, 24);
        sViewsWithIds.put(2131297125, 25);
        sViewsWithIds.put(2131297129, 26);
        sViewsWithIds.put(2131297123, 27);
        sViewsWithIds.put(2131297121, 28);
        sViewsWithIds.put(2131298136, 29);
        sViewsWithIds.put(2131297137, 30);
        sViewsWithIds.put(2131297127, 31);
        sViewsWithIds.put(2131297124, 32);
        sViewsWithIds.put(2131297126, 33);
        sViewsWithIds.put(2131297131, 34);
        sViewsWithIds.put(2131297128, 35);
        sViewsWithIds.put(2131297130, 36);
        sViewsWithIds.put(2131297134, 37);
        sViewsWithIds.put(2131297132, 38);
        sViewsWithIds.put(2131297133, 39);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public UItemMasterDetailHeadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 40 is the root in slot 0 plus the 39 ids in the table; a listed id that is not found
        // in the tree leaves its slot null, and the matching cast below passes that null on to the
        // field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private UItemMasterDetailHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class the layout declares for that slot, or construction
        // fails with ClassCastException. The argument order follows the superclass constructor
        // rather than the slot numbers, which is why slot 9 comes first and slot 1 appears near
        // the end.
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[9]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[19]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.Space) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.Space) bindings[25]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.Space) bindings[26]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.Space) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.solvotec.taluo.view.myview.StarView) bindings[29]
            , (com.jalriren.libx.widget.shape.ShapeView) bindings[3]
            , (com.jalriren.libx.widget.shape.ShapeView) bindings[18]
            , (com.jalriren.libx.widget.shape.ShapeView) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.Space) bindings[17]
            , (com.jalriren.libx.widget.shape.ShapeView) bindings[4]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 holds the root view, which is kept here rather than passed to the superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag the layout put on the root view, which mapBindings has already read.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from the view.
        setRootTag(root);
        // Runs after the field initializer at the bottom has set the flag to all ones, and
        // replaces it with 0x1 so exactly one rebind is pending when construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under this instance lock, so a call from another
        // thread cannot interleave with executeBindings clearing it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules a pass of pending bindings instead of running them
        // at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, for example the 0x1 left by invalidateAll, means a rebind has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so the value is not stored and every id is reported as
        // set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields given to the superclass, nothing is observed and no field change
        // can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag: there are no expressions to push into the views, so after one
        // rebind hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs after the superclass constructor returns but before the rest of this
     * class's constructor, so invalidateAll replaces the all-ones value with 0x1 before
     * construction ends.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
