/*
 * Binds a layout rooted in a ShapeConstraintLayout to thirty-four named views, without data
 * variables. The public constructor lets mapBindings walk the inflated tree into a 35-slot array
 * using viewIndexMap. The private constructor casts those slots into the parent's fields, keeps
 * slot 0 as mboundView0, tags the root with this binding and requests the first rebind. After that
 * only one dirty bit is tracked: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports it, each under the object's lock.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UDialogCallConfirmBindingImpl extends UDialogCallConfirmBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Keys are view ids and values are their slots. The values run 1 to 34 with no gaps, so every
     * slot except 0, the root, is filled by an id lookup.
     */
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(2131297266, 1);
        viewIndexMap.put(2131297333, 2);
        viewIndexMap.put(2131296410, 3);
        viewIndexMap.put(2131297543, 4);
        viewIndexMap.put(2131297578, 5);
        viewIndexMap.put(2131297325, 6);
        viewIndexMap.put(2131296409, 7);
        viewIndexMap.put(2131297542, 8);
        viewIndexMap.put(2131297577, 9);
        viewIndexMap.put(2131297901, 10);
        viewIndexMap.put(2131297439, 11);
        viewIndexMap.put(2131296982, 12);
        viewIndexMap.put(2131296424, 13);
        viewIndexMap.put(2131296422, 14);
        viewIndexMap.put(2131297050, 15);
        viewIndexMap.put(2131297422, 16);
        viewIndexMap.put(2131296488, 17);
        viewIndexMap.put(2131296601, 18);
        viewIndexMap.put(2131298193, 19);
        viewIndexMap.put(2131297579, 20);
        viewIndexMap.put(2131297520, 21);
        viewIndexMap.put(2131297872, 22);
        viewIndexMap.put(2131296512, 23);
        viewIndexMap.put(2131297261, 24);
        viewIndexMap.put(2131296712, 25);
        viewIndexMap.put(2131296709, 26);
        viewIndexMap.put(2131296710, 27);
        viewIndexMap.put(2131298527, 28);
        viewIndexMap.put(2131298526, 29);
        viewIndexMap.put(2131296398, 30);
        viewIndexMap.put(2131296396, 31);
        viewIndexMap.put(2131297957, 32);
        viewIndexMap.put(2131297956, 33);
        viewIndexMap.put(2131297291, 34);
    }
    /**
     * Starts as -1L with every bit set, so hasPendingBindings is true from the moment of
     * construction.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root, held so its tag can be cleared here.
     */
    private final com.jalriren.libx.widget.shape.ShapeConstraintLayout mboundView0;

    public UDialogCallConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 35 slots: the root at 0 plus the 34 ids. A map value of 35 or above would fall outside
        // this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, includedLayouts, viewIndexMap));
    }
    private UDialogCallConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the parent's parameter order. For example, actionButton takes
        // slot 31, accountText slot 30 and accountTopUpIcon slot 7. Changing viewIndexMap values
        // without matching this list would put views in the wrong fields or fail a cast.
        super(bindingComponent, root, 0
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[12]
            , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[15]
            , (android.view.View) bindings[24]
            , (com.jalriren.libx.widget.shape.ShapeView) bindings[1]
            , (com.solvotec.taluo.widget.LoadView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[22]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[10]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            );
        this.mboundView0 = (com.jalriren.libx.widget.shape.ShapeConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then puts this binding on the root so it
        // can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested outside the lock, after the flag is already marked dirty.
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
    public boolean setVariable(int variableId, Object variable)  {
        // The layout has no variables; every id and value is ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step; hasPendingBindings stays false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
