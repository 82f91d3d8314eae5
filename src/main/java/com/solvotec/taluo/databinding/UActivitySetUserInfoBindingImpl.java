/*
 * Binds the set-user-info layout to a SetUserInfoActivity by routing clicks on eight views to its
 * methods. The constructor turns the view tree into a 17-slot array with mapBindings, passes the
 * typed views to the superclass, clears their tags, builds eight ClickDispatcher listeners that
 * each carry a numeric source id, and calls invalidateAll. The first executeBindings pass attaches
 * those listeners. Each later click arrives in _internalCallbackOnClick, which switches on the
 * source id and calls whatever activity mActivity holds at that moment. mDirtyFlags carries
 * pending work from the setters to executeBindings, and every method reads or writes it under the
 * instance lock.
 */
package com.solvotec.taluo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.rong.callkit.R;

import callback.ClickDispatcher;

public class UActivitySetUserInfoBindingImpl extends UActivitySetUserInfoBinding implements ClickDispatcher.Callback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slot indices in the array that mapBindings fills. Slots
        // 9 to 16 are found through these ids. Slots 0 to 8 are the views whose tags the
        // constructor clears later, so the two ranges together cover the 17 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131298277, 9);
        sViewsWithIds.put(R.id.title_bar, 10);
        sViewsWithIds.put(2131298350, 11);
        sViewsWithIds.put(2131296882, 12);
        sViewsWithIds.put(2131298319, 13);
        sViewsWithIds.put(2131298325, 14);
        sViewsWithIds.put(2131298323, 15);
        sViewsWithIds.put(2131296880, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.jalriren.libx.widget.shape.ShapeLinearLayout firstLayout;
    @NonNull
    private final com.jalriren.libx.widget.shape.ShapeLinearLayout secondLayout;
    // listeners
    private final android.view.View.OnClickListener firstLayoutClickListener;
    /**
     * Each listener is a ClickDispatcher whose id matches its field name, so listenerCaseN carries
     * N. firstLayoutClickListener carries 6 and secondLayoutClickListener carries 7, which is why
     * there are no listenerCase6 or listenerCase7 fields.
     */
    @Nullable
    private final android.view.View.OnClickListener listenerCase1;
    @Nullable
    private final android.view.View.OnClickListener listenerCase2;
    @Nullable
    private final android.view.View.OnClickListener listenerCase3;
    @Nullable
    private final android.view.View.OnClickListener listenerCase4;
    @Nullable
    private final android.view.View.OnClickListener listenerCase5;
    @Nullable
    private final android.view.View.OnClickListener listenerCase8;
    @NonNull
    private final android.view.View.OnClickListener secondLayoutClickListener;

    public UActivitySetUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 17 is the highest slot index, 16, plus one. The array is sized from this count, so a new
        // slot index needs a larger count and a matching entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private UActivitySetUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Views reach the superclass in its own parameter order, not slot order. For example, slot
        // 16 goes first and slot 12 second. Each cast must fit the view at that slot, or the
        // constructor throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (com.jalriren.libx.widget.shape.ShapeImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.jalriren.libx.widget.XAppTitleView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[11]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[4]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[5]
            , (com.jalriren.libx.widget.shape.ShapeTextView) bindings[8]
            );
        // These nine views, slots 0 to 8, have their tags reset to null only after mapBindings has
        // already placed them in the array.
        this.avatarIcon.setTag(null);
        this.avatarImage.setTag(null);
        this.avatarBackground.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstLayout = (com.jalriren.libx.widget.shape.ShapeLinearLayout) bindings[6];
        this.firstLayout.setTag(null);
        this.secondLayout = (com.jalriren.libx.widget.shape.ShapeLinearLayout) bindings[7];
        this.secondLayout.setTag(null);
        this.maleButton.setTag(null);
        this.femaleButton.setTag(null);
        this.saveButton.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // listeners
        this.secondLayoutClickListener = new ClickDispatcher(this, 7);
        this.listenerCase8 = new ClickDispatcher(this, 8);
        this.listenerCase5 = new ClickDispatcher(this, 5);
        this.firstLayoutClickListener = new ClickDispatcher(this, 6);
        this.listenerCase4 = new ClickDispatcher(this, 4);
        this.listenerCase2 = new ClickDispatcher(this, 2);
        this.listenerCase3 = new ClickDispatcher(this, 3);
        this.listenerCase1 = new ClickDispatcher(this, 1);
        // Until the pass scheduled here runs, this binding has set no click listener on any of the
        // eight views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost,
                // because executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true for any set bit, including the 0x1 left by setActivity, even though that
        // bit causes no view change.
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
        // Only variable id 3 is accepted. A non-null value of another type fails at the cast. Null
        // is stored and makes every click a no-op.
        if (3 == variableId) {
            setActivity((com.solvotec.taluo.function.main.login.SetUserInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.solvotec.taluo.function.main.login.SetUserInfoActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No branch in executeBindings tests 0x1, so this only schedules an empty pass.
            // Listeners read this.mActivity at click time, so the new value takes effect anyway.
            mDirtyFlags |= 0x1L;
        }
        // Property id 3 matches the variable id used in setVariable.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and no observable is ever registered, so there is no field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter that runs while the
            // views are updated below sets bits for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit from invalidateAll wires the listeners. Each listener is a fixed object
        // that reads mActivity when clicked, so changing the activity never needs rewiring.
        if ((dirtyFlags & 0x2L) != 0) {
            this.avatarIcon.setOnClickListener(listenerCase2);
            this.avatarImage.setOnClickListener(listenerCase3);
            this.avatarBackground.setOnClickListener(listenerCase1);
            this.firstLayout.setOnClickListener(firstLayoutClickListener);
            this.secondLayout.setOnClickListener(secondLayoutClickListener);
            this.maleButton.setOnClickListener(listenerCase4);
            this.femaleButton.setOnClickListener(listenerCase5);
            this.saveButton.setOnClickListener(listenerCase8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Cases 1, 2 and 3 come from avatarBackground, avatarIcon and avatarImage, and all three
        // call pickAvatar. Each case reads mActivity into a local once and checks it for null, so
        // a click before setActivity, or after it is set to null, does nothing.
        switch(sourceId) {
            case 1: {
                com.solvotec.taluo.function.main.login.SetUserInfoActivity activity = this.mActivity;
                if (activity != null) {
                    activity.pickAvatar();
                }
                break;
            }
            case 2: {
                com.solvotec.taluo.function.main.login.SetUserInfoActivity activity = this.mActivity;
                if (activity != null) {
                    activity.pickAvatar();
                }
                break;
            }
            case 3: {
                com.solvotec.taluo.function.main.login.SetUserInfoActivity activity = this.mActivity;
                if (activity != null) {
                    activity.pickAvatar();
                }
                break;
            }
            // maleButton, case 4, passes 1 to setSex, and femaleButton, case 5, passes 2. These
            // are the only two values this binding sends.
            case 4: {
                com.solvotec.taluo.function.main.login.SetUserInfoActivity activity = this.mActivity;
                if (activity != null) {
                    activity.setSex(1);
                }
                break;
            }
            case 5: {
                com.solvotec.taluo.function.main.login.SetUserInfoActivity activity = this.mActivity;
                if (activity != null) {
                    activity.setSex(2);
                }
                break;
            }
            // Case 6 comes from firstLayout and case 7 from secondLayout.
            case 6: {
                com.solvotec.taluo.function.main.login.SetUserInfoActivity activity = this.mActivity;
                if (activity != null) {
                    activity.showDatePicker();
                }
                break;
            }
            case 7: {
                com.solvotec.taluo.function.main.login.SetUserInfoActivity activity = this.mActivity;
                if (activity != null) {
                    activity.showRegionPicker();
                }
                break;
            }
            // Case 8 comes from saveButton.
            case 8: {
                com.solvotec.taluo.function.main.login.SetUserInfoActivity activity = this.mActivity;
                if (activity != null) {
                    activity.saveUserInfo();
                }
                break;
            }
            // Source ids outside 1 to 8 are ignored.
            default:
                break;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
