/*
 * Fills the 61 view fields of UItemHomeHeadBinding from an inflated tree rooted in a
 * ConstraintLayout, with no data variables. A static table gives each child view id a slot from 1
 * to 61, and mapBindings walks the tree into a 62-slot array. The private constructor then casts
 * each slot into the parent parameter at the matching position and tags the root. Binding state is
 * one dirty flag: invalidateAll sets it and schedules a pass, hasPendingBindings reports it, and
 * executeBindings clears it while writing nothing to any view.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UItemHomeHeadBindingImpl extends UItemHomeHeadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings fills every slot from views inside this
        // one tree.
        sIncludes = null;
        // Built once when the class loads and shared by every instance. Its values run from 1 to
        // 61 with no gaps, one slot for each parent parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131298277, 1);
        sViewsWithIds.put(2131296961, 2);
        sViewsWithIds.put(2131297050, 3);
        sViewsWithIds.put(2131298073, 4);
        sViewsWithIds.put(2131298078, 5);
        sViewsWithIds.put(2131297422, 6);
        sViewsWithIds.put(2131297421, 7);
        sViewsWithIds.put(2131296963, 8);
        sViewsWithIds.put(2131297317, 9);
        sViewsWithIds.put(2131296959, 10);
        sViewsWithIds.put(2131297453, 11);
        sViewsWithIds.put(2131297455, 12);
        sViewsWithIds.put(2131297457, 13);
        sViewsWithIds.put(2131297458, 14);
        sViewsWithIds.put(2131296962, 15);
        sViewsWithIds.put(2131298439, 16);
        sViewsWithIds.put(2131298442, 17);
        sViewsWithIds.put(2131298444, 18);
        sViewsWithIds.put(2131298440, 19);
        sViewsWithIds.put(2131298441, 20);
        sViewsWithIds.put(2131296481, 21);
        sViewsWithIds.put(2131296482, 22);
        sViewsWithIds.put(2131296483, 23);
        sViewsWithIds.put(2131296484, 24);
        sViewsWithIds.put(2131296674, 25);
        sViewsWithIds.put(2131297460, 26);
        sViewsWithIds.put(2131296965, 27);
        sViewsWithIds.put(2131298133, 28);
        sViewsWithIds.put(2131296675, 29);
        sViewsWithIds.put(2131296673, 30);
        sViewsWithIds.put(2131297461, 31);
        sViewsWithIds.put(2131297459, 32);
        sViewsWithIds.put(2131296966, 33);
        sViewsWithIds.put(2131296964, 34);
        sViewsWithIds.put(2131298135, 35);
        sViewsWithIds.put(2131298172, 36);
        sViewsWithIds.put(2131296485, 37);
        sViewsWithIds.put(2131298443, 38);
        // This key is a named R constant from another package instead of a literal id. Slot 39,
        // and so bvAds, is filled only by a view that carries exactly that id.
        sViewsWithIds.put(cn.jpush.client.android.R.id.banner, 39);
        sViewsWithIds.put(2131297333, 40);
        sViewsWithIds.put(2131296410, 41);
        sViewsWithIds.put(2131297543, 42);
        sViewsWithIds.put(2131297578, 43);
        sViewsWithIds.put(2131297325, 44);
        sViewsWithIds.put(2131296409, 45);
        sViewsWithIds.put(2131297542, 46);
        sViewsWithIds.put(2131297577, 47);
        sViewsWithIds.put(2131296516, 48);
        sViewsWithIds.put(2131297992, 49);
        sViewsWithIds.put(2131297621, 50);
        sViewsWithIds.put(2131297990, 51);
        sViewsWithIds.put(2131297619, 52);
        sViewsWithIds.put(2131297991, 53);
        sViewsWithIds.put(2131297620, 54);
        sViewsWithIds.put(2131297610, 55);
        sViewsWithIds.put(2131296971, 56);
        sViewsWithIds.put(2131296983, 57);
        sViewsWithIds.put(2131296980, 58);
        sViewsWithIds.put(2131297612, 59);
        sViewsWithIds.put(2131297875, 60);
        sViewsWithIds.put(2131297611, 61);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UItemHomeHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 62 is one more than the highest slot, 61, which leaves slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    private UItemHomeHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slots arrive out of sequence:
        // bannerImageCenter takes slot 45, bannerTextStart takes slot 41, and the Banner in slot
        // 39 becomes bvAds as the eighth argument. A cast to the wrong type throws
        // ClassCastException during construction, while the right type in the wrong position
        // silently binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[37]
            , (com.youth.banner.Banner) bindings[39]
            , (androidx.constraintlayout.widget.Group) bindings[48]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[10]
            , (View) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[8]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (com.jalriren.libx.widget.shape.ShapeView) bindings[56]
            , (android.widget.TextView) bindings[58]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[57]
            , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[3]
            , (com.solvotec.taluo.widget.AppLottieAnimationView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[11]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[12]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[13]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[43]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[55]
            , (android.widget.TextView) bindings[61]
            , (android.widget.ImageView) bindings[59]
            , (com.calrolor.baselib.widget.AppSVGAImageView) bindings[52]
            , (android.widget.TextView) bindings[54]
            , (com.jalriren.libx.widget.shape.ShapeView) bindings[50]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[60]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.TextView) bindings[53]
            , (com.jalriren.libx.widget.shape.ShapeView) bindings[49]
            , (android.widget.ImageView) bindings[4]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[5]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (com.solvotec.taluo.view.myview.StarView) bindings[36]
            , (com.jalriren.libx.widget.XAppTitleView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[38]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 is the root itself. The parent has no field for it, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The inflation tag is dropped first. setRootTag then stores this binding on the root
        // view, so a lookup from that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called only after all 61 fields and the root are set. It marks the binding dirty and
        // requests the first binding pass, which does nothing to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 1. From here on the flag only ever holds
                // 1 or 0.
                mDirtyFlags = 0x1L;
        }
        // Requests the pass outside the lock, since scheduling does not touch mDirtyFlags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field holds
            // before the constructor finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, because no variable fields exist.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, change callbacks can never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
