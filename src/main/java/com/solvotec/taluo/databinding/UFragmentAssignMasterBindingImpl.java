/*
 * Binds the layout that assigns a master, holds a fragment variable and sends three clicks to that
 * fragment. setFragment sets flag 0x1 and a full invalidate sets 0x2. executeBindings attaches the
 * three click listeners only when 0x2 is set, and the constructor's invalidateAll ensures that for
 * the first pass. Each ClickDispatcher is built with a number that matches a case in
 * _internalCallbackOnClick. That method reads mFragment at click time, so replacing the fragment
 * needs no new listeners.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.rong.imkit.R;

import callback.ClickDispatcher;

public class UFragmentAssignMasterBindingImpl extends UFragmentAssignMasterBinding implements ClickDispatcher.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids to binding indices
        sViewsWithIds = new SparseIntArray();
        // Some ids come from the imported R class and the rest are numeric. Slots 1 to 3 are
        // absent, so mapBindings finds those views by their binding tags in the layout rather than
        // by id.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(2131297190, 5);
        sViewsWithIds.put(2131297199, 6);
        sViewsWithIds.put(2131298359, 7);
        sViewsWithIds.put(2131296807, 8);
        sViewsWithIds.put(2131298217, 9);
        sViewsWithIds.put(2131298369, 10);
        sViewsWithIds.put(2131298329, 11);
        sViewsWithIds.put(2131297291, 12);
        sViewsWithIds.put(R.id.bottom, 13);
        sViewsWithIds.put(2131298387, 14);
        sViewsWithIds.put(2131298356, 15);
        sViewsWithIds.put(2131298358, 16);
        sViewsWithIds.put(2131298328, 17);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2 of the bindings, kept as a field so executeBindings can attach mCallback2 to it.
     */
    private final com.jalriren.libx.widget.shape.ShapeRelativeLayout masterText;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback3;

    public UFragmentAssignMasterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 18 covers the root in slot 0 plus slots 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private UFragmentAssignMasterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalriren.libx.widget.shape.ShapeConstraintLayout) bindings[13]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.jalriren.libx.widget.shape.ShapeConstraintLayout) bindings[1]
            , (com.solvotec.taluo.widget.LoadView) bindings[12]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (com.calrolor.baselib.view.ImageTextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the lookup tags on the tag-found views and the root now that they are held in
        // fields.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.masterText = (com.jalriren.libx.widget.shape.ShapeRelativeLayout) bindings[2];
        this.masterText.setTag(null);
        this.payButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback3 = new ClickDispatcher(this, 3);
        // Sets flag 0x2 so the first executeBindings attaches all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. The fragment is still
                // stored, and 0x2 alone makes executeBindings attach the listeners.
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
        // 3 is the fragment variable id, the same one setFragment passes to notifyPropertyChanged.
        // A value of another type fails the cast with ClassCastException, while null is accepted.
        if (3 == variableId) {
            setFragment((com.solvotec.taluo.function.user.question.release.AssignMasterFragment) variable);
        }
        else {
            // Any other id changes nothing and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.solvotec.taluo.function.user.question.release.AssignMasterFragment Fragment) {
        // Null is allowed; clicks then do nothing until a fragment is set.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // This rebind carries only 0x1, so executeBindings attaches nothing. The listeners from
        // the first pass stay in place and pick up the new fragment on their next click.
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
            // Copying and clearing under the lock means a setFragment that arrives during the pass
            // raises a fresh flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after setFragment alone dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so no
        // listener is touched. After invalidateAll it is 0x2 and all three listeners are attached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(mCallback1);
            this.masterText.setOnClickListener(mCallback2);
            this.payButton.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 comes from imageView and calls openMasterPicker; a null fragment makes the
            // click a no-op.
            case 1: {
                // localize variables for thread safety
                // Fragment
                com.solvotec.taluo.function.user.question.release.AssignMasterFragment Fragment = mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;



                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {




                    Fragment.openMasterPicker();
                }
                break;
            }
            // Source 2 comes from masterText and calls showCouponDialog; it does nothing while the
            // fragment is null.
            case 2: {
                // localize variables for thread safety
                // Fragment
                com.solvotec.taluo.function.user.question.release.AssignMasterFragment Fragment = mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;



                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {




                    Fragment.showCouponDialog();
                }
                break;
            }
            // Source 3 comes from payButton and calls submitOrder. Any sourceId other than 1 to 3
            // matches no case and has no effect.
            case 3: {
                // localize variables for thread safety
                // Fragment
                com.solvotec.taluo.function.user.question.release.AssignMasterFragment Fragment = mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;



                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {




                    Fragment.submitOrder();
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
