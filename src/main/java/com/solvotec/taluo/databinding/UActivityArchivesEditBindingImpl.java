/*
 * Creates the concrete binding for the same layout, in the same steps as the other Impl. A static
 * id-to-slot table goes to ViewDataBinding.mapBindings, which fills a 34-slot array from the
 * inflated tree. A private constructor then casts each slot into the parent's fields. With no
 * variables or observed fields, the rebind cycle only tracks a dirty flag, guarded by the instance
 * lock, that invalidateAll sets and executeBindings clears.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.rong.callkit.R;

public class UActivityArchivesEditBindingImpl extends UActivityArchivesEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.title_bar maps to slot 1, which is passed as titleBar, the parent's last argument.
        // Slot 0 is left for the root ConstraintLayout.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(2131298166, 2);
        sViewsWithIds.put(2131298087, 3);
        sViewsWithIds.put(2131297050, 4);
        sViewsWithIds.put(2131297046, 5);
        sViewsWithIds.put(2131297053, 6);
        // R.id.barrier maps to slot 7, which is passed fourth, as barrier.
        sViewsWithIds.put(R.id.barrier, 7);
        sViewsWithIds.put(2131297421, 8);
        sViewsWithIds.put(2131297420, 9);
        sViewsWithIds.put(2131297418, 10);
        sViewsWithIds.put(2131298196, 11);
        sViewsWithIds.put(2131298188, 12);
        sViewsWithIds.put(2131298185, 13);
        sViewsWithIds.put(2131298030, 14);
        sViewsWithIds.put(2131298029, 15);
        sViewsWithIds.put(2131298028, 16);
        sViewsWithIds.put(2131298032, 17);
        sViewsWithIds.put(2131298031, 18);
        sViewsWithIds.put(2131296536, 19);
        sViewsWithIds.put(2131296535, 20);
        sViewsWithIds.put(2131296534, 21);
        sViewsWithIds.put(2131298135, 22);
        sViewsWithIds.put(2131298132, 23);
        // Slots 24 to 26 feed the parent's first three arguments in reverse: textHeader is
        // bindings[26], imageLeftIcon bindings[25] and textSubmit bindings[24]. Changing a slot
        // here requires changing that index in the constructor.
        sViewsWithIds.put(2131296408, 24);
        sViewsWithIds.put(2131296407, 25);
        sViewsWithIds.put(2131296406, 26);
        sViewsWithIds.put(2131297915, 27);
        sViewsWithIds.put(2131297914, 28);
        sViewsWithIds.put(2131297913, 29);
        sViewsWithIds.put(2131298259, 30);
        sViewsWithIds.put(2131298258, 31);
        sViewsWithIds.put(2131298257, 32);
        // The highest slot, 33, becomes loadView. The 34 passed to mapBindings must stay one above
        // the highest slot so every slot fits in the array.
        sViewsWithIds.put(2131297291, 33);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UActivityArchivesEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // If a listed id is missing from the tree, its slot stays null, and the cast passes that
        // null into a @NonNull field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private UActivityArchivesEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, matching onFieldChange always returning false. A slot holding another
        // widget class fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[5]
            , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.solvotec.taluo.widget.LoadView) bindings[33]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[17]
            , (com.solvotec.taluo.widget.smart.XSmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (com.solvotec.taluo.widget.XAppTitleBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags is all ones at this point, set by its initializer after super returned.
        // invalidateAll replaces it with 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts any variableId and stores nothing, yet still reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions, so a pass only clears the flag and hasPendingBindings turns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
