/*
 * Connects an inflated layout, whose root must be a ConstraintLayout, to six typed views and
 * accepts one activity variable. mapBindings fills a 7-slot array, and the private constructor
 * casts the slots into the superclass fields. invalidateAll then sets a dirty bit and requests a
 * rebind. setVariable routes id 3 to setActivity and rejects any other id. executeBindings only
 * clears the dirty flags, so neither the views nor the stored activity are touched by a rebind.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvotec.taluo.function.user.question.release.ChooseTypeActivity;

import io.rong.callkit.R;

public class UActivityChooseTypeBindingImpl extends UActivityChooseTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The id comes from the io.rong.callkit R class. Slot 1 is cast to XAppTitleBar and
        // becomes titleBar.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(2131298180, 2);
        sViewsWithIds.put(2131298314, 3);
        sViewsWithIds.put(2131298315, 4);
        sViewsWithIds.put(2131298488, 5);
        sViewsWithIds.put(2131297291, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UActivityChooseTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the root in slot 0 plus the six table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UActivityChooseTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map to fields as follows: 6 to loadView, 2 to tabLayout, 1 to titleBar, 3 to
        // firstText, 4 to tv2 and 5 to viewPager. A view of a different class in any slot throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.solvotec.taluo.widget.LoadView) bindings[6]
            , (com.angcyo.tablayout.DslTabLayout) bindings[2]
            , (com.solvotec.taluo.widget.XAppTitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is set. Any nonzero value makes hasPendingBindings return true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 3 is accepted. A non-null object of another type throws ClassCastException in
        // the cast. Any other id returns false, so the caller can tell the variable was not taken.
        if (3 == variableId) {
            setActivity((ChooseTypeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable ChooseTypeActivity Activity) {
        // The activity is stored without setting a dirty bit or requesting a rebind, so it takes
        // effect only where code reads mActivity directly.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are reset under the lock, and no view or variable is read.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
