/*
 * Wires the views of the feedback layout into the base binding and keeps one click listener on the
 * view in slot 1. Construction maps ten view slots from the inflated root, passes eight of them to
 * the base, tags the root and schedules a first rebind. setActivity and invalidateAll only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, and
 * attaches the listener when bit 0x2 is set.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import io.rong.callkit.R;

import callback.ClickDispatcher;

/**
 * Binds the feedback layout and routes the submit click through ClickDispatcher with source id 1
 * to the activity.
 */
public class UActivityFeedBackBindingImpl extends UActivityFeedBackBinding implements ClickDispatcher.Callback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Keys are view resource ids and values are slots in the bindings array. Only slots 2 to 9
        // come from this table, so slots 0 and 1 have no entry here.
        android.util.SparseIntArray sTempSparse;
            sTempSparse = new android.util.SparseIntArray();
    sTempSparse.put(R.id.title_bar, 2);
    sTempSparse.put(2131296883, 3);
    sTempSparse.put(2131297239, 4);
    sTempSparse.put(2131296865, 5);
    sTempSparse.put(2131298362, 6);
    sTempSparse.put(2131298402, 7);
    sTempSparse.put(2131298347, 8);
    sTempSparse.put(2131297888, 9);
            sViewsWithIds = sTempSparse;
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final com.jalriren.libx.widget.shape.ShapeTextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    public UActivityFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots, one more than the highest index (9) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UActivityFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalriren.libx.widget.shape.ShapeEditText) bindings[5]
            , (com.jalriren.libx.widget.shape.ShapeEditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.solvotec.taluo.widget.XAppTitleBar) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jalriren.libx.widget.shape.ShapeTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickDispatcher(this, 1);
        // mCallback is assigned first so that the pass requested here has a listener to attach.
        // This call also replaces the all-ones initial mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 3 is the same id that setActivity reports through notifyPropertyChanged. A value of
        // another type throws ClassCastException, and any other id returns false without changing
        // anything.
        if (3 == variableId) {
            setActivity((com.solvotec.taluo.function.user.my.setting.FeedbackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.solvotec.taluo.function.user.my.setting.FeedbackActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 alone causes no view update in executeBindings, because clicks read
            // mActivity directly. The rebind then only clears the bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A setActivity that arrives during a
        // pass sets a fresh bit and triggers another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Right after construction dirtyFlags is 0x2, so the listener is attached. After only a
        // setActivity call it is 0x1, and nothing is done.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback);
        }
    }

    /**
     * sourceId is not checked, because only one ClickDispatcher, with id 1, is created in this
     * class.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.solvotec.taluo.function.user.my.setting.FeedbackActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull;



        activityJavaLangObjectNull = (activity) != (null);
        // The null check and the call use the same local reference, so a null activity (for
        // example, before setActivity is called) turns the click into a no-op.
        if (activityJavaLangObjectNull) {




            activity.submitFeedback();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
