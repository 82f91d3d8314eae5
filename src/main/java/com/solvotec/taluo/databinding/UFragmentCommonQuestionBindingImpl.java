/*
 * Binds the common question layout, holds a CommonQuestionFragment and routes two clicks to it.
 * setFragment sets flag 0x1 and invalidateAll sets 0x2. executeBindings attaches the two listeners
 * only on 0x2, which the constructor's invalidateAll ensures for the first pass. Each
 * ClickDispatcher's number matches a case in _internalCallbackOnClick. That method reads mFragment
 * at click time, so a later setFragment takes effect without new listeners.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.rong.imkit.R;

import callback.ClickDispatcher;

public class UFragmentCommonQuestionBindingImpl extends UFragmentCommonQuestionBinding implements ClickDispatcher.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids to binding indices
        sViewsWithIds = new SparseIntArray();
        // Slot 3 comes from R.id.layout and slot 4 from R.id.tv_title in the imported R class.
        // Slots 1 and 2 are missing from this table, so those two views are found by their binding
        // tags.
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(2131296655, 5);
        sViewsWithIds.put(2131298362, 6);
        sViewsWithIds.put(2131297888, 7);
        sViewsWithIds.put(2131298387, 8);
        sViewsWithIds.put(2131298356, 9);
        sViewsWithIds.put(2131298358, 10);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;
    /**
     * Slot 1, kept as a field so executeBindings can attach mCallback1 to it.
     */
    private final com.jalriren.libx.widget.shape.ShapeTextView submitButton;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    public UFragmentCommonQuestionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 11 covers the root plus slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UFragmentCommonQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By position, slot 5 becomes rootLayout, slot 3 couponTip and slot 2 confirmButton. The
        // real root is slot 0, held in rootLayout3 below.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.jalriren.libx.widget.shape.ShapeConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.submitButton = (com.jalriren.libx.widget.shape.ShapeTextView) bindings[1];
        this.submitButton.setTag(null);
        // The tag-found views, slots 1 and 2, and the root have their lookup tags cleared now that
        // fields hold them.
        this.confirmButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback1 = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 with 0x2; the stored fragment is unaffected, and 0x2
                // makes the next pass attach both listeners.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 3 is the fragment id also used by notifyPropertyChanged in setFragment. A value of the
        // wrong type throws ClassCastException, while null is accepted and makes clicks no-ops.
        if (3 == variableId) {
            setFragment((com.solvotec.taluo.function.user.question.release.CommonQuestionFragment) variable);
        }
        else {
            // Any other id leaves state unchanged and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.solvotec.taluo.function.user.question.release.CommonQuestionFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // This pass carries only 0x1, so no listener is reattached; the existing ones read the new
        // fragment on their next click.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps a concurrent setFragment
            // from being lost; its flag lands in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after setFragment alone dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so nothing
        // is touched. After invalidateAll it is 0x2 and both listeners are set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(mCallback1);
            this.confirmButton.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is submitButton and calls showConfirmDialog; the click does nothing while
            // the fragment is null. Any sourceId other than 1 or 2 has no effect.
            case 1: {
                // localize variables for thread safety
                // Fragment
                com.solvotec.taluo.function.user.question.release.CommonQuestionFragment Fragment = mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;



                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {




                    Fragment.showConfirmDialog();
                }
                break;
            }
            // Source 2 is confirmButton and calls submitAnswer. A null fragment makes the click a
            // no-op.
            case 2: {
                // localize variables for thread safety
                // Fragment
                com.solvotec.taluo.function.user.question.release.CommonQuestionFragment Fragment = mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;



                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {




                    Fragment.submitAnswer();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
