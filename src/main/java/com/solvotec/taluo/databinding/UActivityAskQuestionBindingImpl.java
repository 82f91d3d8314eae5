/*
 * Connects the ask-question layout's views to typed fields and forwards taps on its two tabs to
 * AskQuestionsActivity.setType2. The constructor maps 45 view slots, hands them to the superclass,
 * creates the two click dispatchers and requests a first bindings pass. executeBindings attaches
 * the dispatchers only on a pass that carries the invalidate-all bit. setActivity, or setVariable
 * with id 3, stores the activity, and each click reads it at that moment. Dirty bits are read and
 * written under the instance lock, so setters on one thread and the bindings pass on another do
 * not lose updates.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriren.libx.widget.XAppTitleView;
import com.jalriren.libx.widget.shape.ShapeEditText;
import com.jalriren.libx.widget.shape.ShapeImageView;
import com.jalriren.libx.widget.shape.ShapeTextView;
import com.calrolor.baselib.view.ImageTextView;
import com.solvotec.taluo.function.user.question.release.AskQuestionsActivity;
import com.solvotec.taluo.widget.AppLottieAnimationView;
import com.solvotec.taluo.widget.LoadView;
import com.opensource.svgaplayer.SVGAImageView;

import callback.ClickDispatcher;

/**
 * Binds the ask-question layout and routes clicks on tvTabTarot and tvTabDice to the bound activity. It serves
 * as the listener for both click sources and tells them apart by the source id each
 * ClickDispatcher was created with.
 */
public class UActivityAskQuestionBindingImpl extends UActivityAskQuestionBinding implements ClickDispatcher.Callback {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slots 0, 1 and 2 are not
        // listed here; those are the root, tvTabTarot and tvTabDice, whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298277, 3);
        sViewsWithIds.put(2131296666, 4);
        sViewsWithIds.put(2131298166, 5);
        sViewsWithIds.put(2131296903, 6);
        sViewsWithIds.put(2131298276, 7);
        // Slot 8 takes its id from the imported library's R class instead of a fixed number, and
        // the constructor casts it to NestedScrollView.
        sViewsWithIds.put(io.rong.imkit.R.id.scroll_layout, 8);
        sViewsWithIds.put(2131297979, 9);
        sViewsWithIds.put(2131296902, 10);
        sViewsWithIds.put(2131296904, 11);
        sViewsWithIds.put(2131297911, 12);
        sViewsWithIds.put(2131297910, 13);
        sViewsWithIds.put(2131296901, 14);
        sViewsWithIds.put(2131296884, 15);
        sViewsWithIds.put(2131296447, 16);
        sViewsWithIds.put(2131298373, 17);
        sViewsWithIds.put(2131298426, 18);
        sViewsWithIds.put(2131296939, 19);
        sViewsWithIds.put(2131297282, 20);
        sViewsWithIds.put(2131298210, 21);
        sViewsWithIds.put(2131297281, 22);
        sViewsWithIds.put(2131297197, 23);
        sViewsWithIds.put(2131298343, 24);
        sViewsWithIds.put(2131298344, 25);
        sViewsWithIds.put(2131297211, 26);
        sViewsWithIds.put(2131298360, 27);
        sViewsWithIds.put(2131298361, 28);
        sViewsWithIds.put(2131297198, 29);
        sViewsWithIds.put(2131298345, 30);
        sViewsWithIds.put(2131298346, 31);
        sViewsWithIds.put(2131297888, 32);
        sViewsWithIds.put(2131298402, 33);
        sViewsWithIds.put(2131296941, 34);
        sViewsWithIds.put(2131297286, 35);
        sViewsWithIds.put(2131298300, 36);
        sViewsWithIds.put(2131297285, 37);
        sViewsWithIds.put(2131297227, 38);
        sViewsWithIds.put(2131298412, 39);
        sViewsWithIds.put(2131297228, 40);
        sViewsWithIds.put(2131298413, 41);
        sViewsWithIds.put(2131297229, 42);
        sViewsWithIds.put(2131298414, 43);
        // Slot 44 is the highest, which is why the public constructor asks mapBindings for 45
        // entries.
        sViewsWithIds.put(2131297291, 44);
    }
    /**
     * The root ConstraintLayout in slot 0, kept only so its tag can be cleared.
     */
    private final ConstraintLayout mboundView0;
    /**
     * Dispatcher with source id 1, set on tvTabTarot, so a tap on that tab ends up in case 1 of
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback21;

    public UActivityAskQuestionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the inflated tree into a 45-slot array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private UActivityAskQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must follow the abstract class's parameter order. For
        // example, bindings[1] and bindings[2] become tvTabTarot and tvTabDice. Two same-typed
        // arguments passed in the wrong order would bind the wrong view with no cast error.
        super(bindingComponent, root, 0
            , (ImageTextView) bindings[16]
            , (AppCompatImageView) bindings[4]
            , (ShapeEditText) bindings[15]
            , (RecyclerView) bindings[14]
            , (AppLottieAnimationView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (FrameLayout) bindings[19]
            , (FrameLayout) bindings[34]
            , (ImageView) bindings[23]
            , (ImageView) bindings[29]
            , (ImageView) bindings[26]
            , (ShapeImageView) bindings[38]
            , (ShapeImageView) bindings[40]
            , (ShapeImageView) bindings[42]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[35]
            , (LoadView) bindings[44]
            , (RecyclerView) bindings[32]
            , (ImageView) bindings[13]
            , (TextView) bindings[12]
            , (NestedScrollView) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (ShapeTextView) bindings[5]
            , (SVGAImageView) bindings[21]
            , (TextView) bindings[7]
            , (XAppTitleView) bindings[3]
            , (SVGAImageView) bindings[36]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[17]
            , (TextView) bindings[33]
            , (ImageTextView) bindings[1]
            , (ImageTextView) bindings[2]
            , (TextView) bindings[39]
            , (TextView) bindings[41]
            , (TextView) bindings[43]
            , (TextView) bindings[18]
            );
        // These two views were found through their layout tags rather than an id entry, so the
        // tags are reset once mapping is done.
        this.tvTabTarot.setTag(null);
        this.tvTabDice.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback20 = new ClickDispatcher(this, 1);
        mCallback21 = new ClickDispatcher(this, 2);
        // Runs last so the first pass sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with the invalidate-all bit alone. That bit is the one
                // executeBindings tests before attaching the listeners.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A new instance starts with every bit set from the field initializer, and bits clear
            // only inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 is also the property id that setActivity passes to notifyPropertyChanged, and the
        // value must be an AskQuestionsActivity or null for the cast to pass.
        if (3 == variableId) {
            setActivity((AskQuestionsActivity) variable);
        }
        else {
            // Any other id is left untouched and reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(AskQuestionsActivity Activity) {
        // Only the dirty-bit update is inside the lock. The reference itself is written before it.
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 marks the activity as changed. executeBindings has no branch for it, so a
            // pass with only this bit just clears the flags; clicks still reach the new activity
            // because they read mActivity at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so nothing is observed and this
        // always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a change made during the pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True on the first pass and after any invalidateAll. After setActivity alone the flags
        // are 0x1, so this is skipped and the listeners already attached stay in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvTabTarot.setOnClickListener(mCallback20);
            this.tvTabDice.setOnClickListener(mCallback21);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch (sourceId) {
        case 2: {
            // A local copy lets the null check and the call use the same reference even if
            // setActivity runs in between.
            AskQuestionsActivity activity = mActivity;
            boolean activityJavaLangObjectNull = (activity) != (null);
            // Before an activity is set, a tap on the dice tab is ignored. Once one is set, the
            // same tap calls setType2(2).
            if (activityJavaLangObjectNull) {
                activity.setType2(2);
            }
            break;
        }
        case 1: {
            AskQuestionsActivity activity = mActivity;
            boolean activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {
                activity.setType2(1);
            }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
