/*
 * Connects an inflated user-profile editing layout, whose root must be a ConstraintLayout, to
 * thirty typed views. These include EditText fields, a ProgressBar, a constraint Barrier and an
 * XSmartRefreshLayout. mapBindings fills a 31-slot array from the id table, and the private
 * constructor casts slots 1 to 30 into the superclass constructor in its parameter order.
 * invalidateAll then sets the dirty flag and requests a rebind. executeBindings only clears that
 * flag, so input typed into the EditText views is never read back by this class.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.rong.callkit.R;

public class UActivityEditUserInfoBindingImpl extends UActivityEditUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(2131298166, 2);
        sViewsWithIds.put(2131298087, 3);
        sViewsWithIds.put(2131297144, 4);
        sViewsWithIds.put(2131297143, 5);
        sViewsWithIds.put(2131296528, 6);
        sViewsWithIds.put(2131298450, 7);
        sViewsWithIds.put(2131297050, 8);
        sViewsWithIds.put(2131298003, 9);
        sViewsWithIds.put(2131297053, 10);
        // Slot 11 is cast to androidx.constraintlayout.widget.Barrier, so the view with this id
        // must be a Barrier.
        sViewsWithIds.put(R.id.barrier, 11);
        sViewsWithIds.put(2131297421, 12);
        sViewsWithIds.put(2131297419, 13);
        sViewsWithIds.put(2131298030, 14);
        sViewsWithIds.put(2131298029, 15);
        sViewsWithIds.put(2131298028, 16);
        sViewsWithIds.put(2131298032, 17);
        sViewsWithIds.put(2131298031, 18);
        sViewsWithIds.put(2131296536, 19);
        sViewsWithIds.put(2131296534, 20);
        sViewsWithIds.put(2131296419, 21);
        sViewsWithIds.put(2131296413, 22);
        sViewsWithIds.put(2131298135, 23);
        sViewsWithIds.put(2131298132, 24);
        sViewsWithIds.put(2131296408, 25);
        sViewsWithIds.put(2131296406, 26);
        sViewsWithIds.put(2131297173, 27);
        sViewsWithIds.put(2131297171, 28);
        sViewsWithIds.put(2131297172, 29);
        sViewsWithIds.put(2131297291, 30);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UActivityEditUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 31 is the root slot plus 30 entries. It must stay above the highest slot
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private UActivityEditUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. Slot 26 comes first, slot 7 comes last,
        // slot 1 is the XAppTitleBar, slot 3 the XSmartRefreshLayout, slot 5 the ProgressBar and
        // slots 13 and 28 the EditText views. A view of a different class in any slot throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (com.solvotec.taluo.widget.LoadView) bindings[30]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[17]
            , (com.solvotec.taluo.widget.smart.XSmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[2]
            , (com.solvotec.taluo.widget.XAppTitleBar) bindings[1]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared before setRootTag(root), which stores this binding on the same root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This comes last, after every field is set, and marks the binding as needing a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variable fields, so any id returns true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset. None of the thirty views is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-ones value with 0x1 before the binding is
     * used.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
