/*
 * Connects the inflated order-confirmation layout, whose root must be a ConstraintLayout, to its
 * 39 typed views and records whether a rebind is pending. mapBindings fills a 40-slot array from
 * the id table, with the root in slot 0. The private constructor casts slots 1 to 39 into the
 * superclass fields in parameter order. The constructor ends with invalidateAll, which sets the
 * dirty flag and requests a rebind. executeBindings only clears that flag. Because setVariable and
 * onFieldChange accept no data, nothing here ever writes to a view.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.rong.callkit.R;

public class UActivityConsultConfirmOrderBindingImpl extends UActivityConsultConfirmOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The id comes from the io.rong.callkit R class. Slot 1 is cast to XAppTitleBar and passed
        // last, becoming titleBar.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(2131297333, 2);
        sViewsWithIds.put(2131296410, 3);
        sViewsWithIds.put(2131297543, 4);
        sViewsWithIds.put(2131297578, 5);
        sViewsWithIds.put(2131297325, 6);
        sViewsWithIds.put(2131296409, 7);
        sViewsWithIds.put(2131297542, 8);
        sViewsWithIds.put(2131297577, 9);
        sViewsWithIds.put(2131297439, 10);
        sViewsWithIds.put(2131298020, 11);
        sViewsWithIds.put(2131298018, 12);
        sViewsWithIds.put(2131298019, 13);
        sViewsWithIds.put(2131296424, 14);
        sViewsWithIds.put(2131296422, 15);
        sViewsWithIds.put(2131297050, 16);
        sViewsWithIds.put(2131297422, 17);
        sViewsWithIds.put(2131296488, 18);
        sViewsWithIds.put(2131296601, 19);
        sViewsWithIds.put(2131298193, 20);
        sViewsWithIds.put(2131297579, 21);
        sViewsWithIds.put(2131297520, 22);
        sViewsWithIds.put(2131296623, 23);
        sViewsWithIds.put(2131296620, 24);
        sViewsWithIds.put(2131298254, 25);
        sViewsWithIds.put(2131298250, 26);
        sViewsWithIds.put(2131296712, 27);
        sViewsWithIds.put(2131296710, 28);
        sViewsWithIds.put(2131296711, 29);
        sViewsWithIds.put(2131296398, 30);
        sViewsWithIds.put(2131296396, 31);
        sViewsWithIds.put(2131296397, 32);
        sViewsWithIds.put(2131296748, 33);
        sViewsWithIds.put(2131296744, 34);
        sViewsWithIds.put(2131296743, 35);
        sViewsWithIds.put(2131296746, 36);
        sViewsWithIds.put(2131297957, 37);
        sViewsWithIds.put(2131297956, 38);
        sViewsWithIds.put(2131297291, 39);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UActivityConsultConfirmOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 40 is the root slot plus 39 entries. A new view needs a new table entry, a
        // larger size here and a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private UActivityConsultConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so the slot numbers jump around. Slot
        // 31 becomes actionButton, slot 32 divider, slot 20 itemList and slot 39 loadView. A view
        // whose class does not match its cast throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[31]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (android.view.View) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[16]
            , (com.solvotec.taluo.widget.LoadView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (com.solvotec.taluo.widget.XAppTitleBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared before setRootTag(root), which stores this binding on the same root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after every field is assigned, so a requested rebind never sees a half-built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock, which hasPendingBindings and
        // executeBindings also take.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This returns true from invalidateAll until executeBindings resets the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The class holds no variables, so this returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag ends the pending state. No view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs before the constructor body, so invalidateAll replaces the all-ones
     * value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
