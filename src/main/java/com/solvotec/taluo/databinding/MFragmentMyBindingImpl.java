/*
 * Builds the concrete binding for MFragmentMyBinding. A static table maps each view id to a slot.
 * The public constructor has the base class walk the inflated tree into a 46-slot array, and the
 * private constructor casts each slot into the parent's fields and keeps slot 0 as the root. A
 * dirty-flag word only records whether a rebind is pending: executeBindings clears it and writes
 * to no view, so all view access goes through the fields set at construction. After construction
 * the flags are read and written only under this object's lock.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class MFragmentMyBindingImpl extends MFragmentMyBinding  {

    /**
     * Null because no slot comes from an included layout; mapBindings receives it as is.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Keyed by view id, valued by slot index. No entry maps to 0, because the constructor reads
     * slot 0 as the root layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 45 each appear exactly once. SparseIntArray looks up by key, so the order of
        // these puts has no effect.
        sViewsWithIds.put(2131298087, 1);
        sViewsWithIds.put(2131297980, 2);
        // This key and the one for slot 36 are read from library R classes instead of being
        // written as numbers.
        sViewsWithIds.put(io.rong.imkit.R.id.content_layout, 3);
        sViewsWithIds.put(2131298292, 4);
        sViewsWithIds.put(2131298288, 5);
        sViewsWithIds.put(2131297141, 6);
        sViewsWithIds.put(2131297140, 7);
        sViewsWithIds.put(2131297139, 8);
        sViewsWithIds.put(2131296486, 9);
        sViewsWithIds.put(2131296493, 10);
        sViewsWithIds.put(2131296491, 11);
        sViewsWithIds.put(2131296418, 12);
        sViewsWithIds.put(2131296420, 13);
        sViewsWithIds.put(2131298027, 14);
        sViewsWithIds.put(2131298133, 15);
        sViewsWithIds.put(2131297422, 16);
        sViewsWithIds.put(2131297050, 17);
        sViewsWithIds.put(2131297048, 18);
        sViewsWithIds.put(2131298508, 19);
        sViewsWithIds.put(2131298512, 20);
        sViewsWithIds.put(2131298505, 21);
        sViewsWithIds.put(2131298077, 22);
        sViewsWithIds.put(2131298295, 23);
        sViewsWithIds.put(2131298289, 24);
        sViewsWithIds.put(2131296503, 25);
        sViewsWithIds.put(2131296502, 26);
        sViewsWithIds.put(2131297493, 27);
        sViewsWithIds.put(2131297541, 28);
        sViewsWithIds.put(2131297542, 29);
        sViewsWithIds.put(2131297027, 30);
        sViewsWithIds.put(2131297479, 31);
        sViewsWithIds.put(2131297478, 32);
        sViewsWithIds.put(2131297010, 33);
        sViewsWithIds.put(2131297005, 34);
        sViewsWithIds.put(2131296393, 35);
        sViewsWithIds.put(cn.jpush.client.android.R.id.banner, 36);
        sViewsWithIds.put(2131296728, 37);
        sViewsWithIds.put(2131298277, 38);
        sViewsWithIds.put(2131298525, 39);
        sViewsWithIds.put(2131298524, 40);
        sViewsWithIds.put(2131296749, 41);
        sViewsWithIds.put(2131296745, 42);
        sViewsWithIds.put(2131296864, 43);
        sViewsWithIds.put(2131297291, 44);
        sViewsWithIds.put(2131298022, 45);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Entry point for an inflated root. mapBindings fills an Object[46] with the views whose ids
     * are keys in sViewsWithIds, each at its mapped slot, and the array goes to the private
     * constructor. The length 46 is the highest slot, 45, plus one.
     */
    public MFragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private MFragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 matches onFieldChange, which never reports a change. Each later argument is the
        // slot cast to the parent's parameter type in that position, so a view of the wrong class
        // fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.Space) bindings[12]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[25]
            , (com.youth.banner.Banner) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[41]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (com.jalriren.libx.widget.shape.ShapeView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[18]
            , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.solvotec.taluo.widget.LoadView) bindings[44]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (com.jalriren.libx.widget.shape.ShapeView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (android.widget.ImageView) bindings[14]
            , (com.solvotec.taluo.widget.AppLottieAnimationView) bindings[22]
            , (com.solvotec.taluo.widget.smart.XSmartRefreshLayout) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (com.jalriren.libx.widget.XAppTitleView) bindings[38]
            , (com.jalriren.libx.widget.shape.ShapeView) bindings[5]
            , (com.jalriren.libx.widget.shape.ShapeView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.Space) bindings[23]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[21]
            , (android.widget.Space) bindings[19]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[39]);
        // Slot 0 is the root ConstraintLayout, kept privately as mboundView0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag on the next line stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned. It replaces the all-ones value that mDirtyFlags
        // holds from its initializer with 0x1 and requests the first rebind.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit, 0x1, then asks the base class to schedule a rebind. The write is
     * under the lock so it cannot interleave with executeBindings clearing the flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any non-zero flag counts as pending. Just after construction the flags are 0x1, so this
     * returns true; after executeBindings they are 0, so it returns false until invalidateAll runs
     * again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variableId and keeps nothing, since this class has no variable field to
     * store a value in.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Never marks the binding dirty; with a local field count of 0 there is no observed field to
     * report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags to 0 under the lock. No view is written, so the pass just ends the
     * pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
