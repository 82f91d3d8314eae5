/*
 * Binds the income summary screen. The constructor collects the layout's views into a 29-slot
 * array, passes the publicly exposed ones to the base class and keeps the rest as private fields.
 * It then creates four click listeners that report back to this object with ids 1 to 4. Setting
 * the income or the activity sets bits in mDirtyFlags and requests a rebind. executeBindings reads
 * and clears those bits, formats the income figures and writes them into the text views, and
 * attaches the listeners only on a full invalidation; clicks then reach activity methods through
 * _internalCallbackOnClick.
 */
package com.solvotec.taluo.databinding;

import android.view.View;
import android.widget.TextView;

import com.calrolor.baselib.view.ImageTextView;
import com.solvotec.taluo.function.master.my.MyIncomeActivity;
import com.solvotec.taluo.widget.LoadView;

import io.rong.callkit.R;

import callback.ClickDispatcher;

/**
 * Implements ClickDispatcher.Callback so each listener built in the constructor can hand its
 * numeric id and the clicked view back to _internalCallbackOnClick.
 */
public class MActivityMyIncomeBindingImpl extends MActivityMyIncomeBinding implements ClickDispatcher.Callback {

    /**
     * Null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each listed view id to its fixed index in the bindings array, here 20 to 28. The
        // lower indexes hold the root and the views this class writes text or listeners into.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 20);
        sViewsWithIds.put(2131297279, 21);
        sViewsWithIds.put(2131298398, 22);
        sViewsWithIds.put(2131297283, 23);
        sViewsWithIds.put(2131298406, 24);
        sViewsWithIds.put(2131297276, 25);
        sViewsWithIds.put(2131298353, 26);
        sViewsWithIds.put(2131298352, 27);
        sViewsWithIds.put(2131297291, 28);
    }

    /**
     * Views with no public field in the base class are kept by their array index. The
     * ImageTextViews at 4, 8, 12 and 16 get click listeners, and the TextViews get text.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private final TextView mboundView10;

    private final TextView mboundView11;

    private final ImageTextView mboundView12;

    private final TextView mboundView13;

    private final TextView mboundView14;

    private final TextView mboundView15;

    private final ImageTextView mboundView16;

    private final TextView mboundView17;

    private final TextView mboundView18;

    private final TextView mboundView19;

    private final ImageTextView mboundView4;

    private final TextView mboundView5;

    private final TextView mboundView6;

    private final TextView mboundView7;

    private final ImageTextView mboundView8;

    private final TextView mboundView9;

    /**
     * Bit 0x1 means the activity changed, 0x2 the income changed, and 0x4 a full rebind. The
     * initial -1L marks everything dirty until invalidateAll in the constructor replaces it with
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * Each listener is a ClickDispatcher carrying one id from 1 to 4, which
     * _internalCallbackOnClick switches on. They are built once and reused on every rebind.
     */
    private final View.OnClickListener mCallback1;

    private final View.OnClickListener mCallback2;

    private final View.OnClickListener mCallback3;

    private final View.OnClickListener mCallback4;

    public MActivityMyIncomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 29 is the array size, giving slots 0 to 28; 28 is the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private MActivityMyIncomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields watched by this binding. With nothing to
        // observe, onFieldChange can simply return false.
        super(bindingComponent, root, 0
                , (com.jalriren.libx.widget.shape.ShapeConstraintLayout) bindings[25]
                , (com.jalriren.libx.widget.shape.ShapeLinearLayout) bindings[21]
                , (com.jalriren.libx.widget.shape.ShapeConstraintLayout) bindings[23]
                , (LoadView) bindings[28]
                , (com.solvotec.taluo.widget.XAppTitleBar) bindings[20]
                , (TextView) bindings[3]
                , (TextView) bindings[27]
                , (TextView) bindings[26]
                , (TextView) bindings[1]
                , (TextView) bindings[22]
                , (TextView) bindings[2]
                , (TextView) bindings[24]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings located these views by their tags, so each tag is cleared once the view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ImageTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (ImageTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView4 = (ImageTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mIncomeLastMonthView.setTag(null);
        this.mIncomeMonthView.setTag(null);
        this.mIncomeTodayView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback4 = new callback.ClickDispatcher(this, 4);
        mCallback2 = new callback.ClickDispatcher(this, 2);
        mCallback1 = new callback.ClickDispatcher(this, 1);
        mCallback3 = new callback.ClickDispatcher(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any pending 0x1 or 0x2 bit. That is harmless,
            // because both the 0x6 text check and the 0x4 listener check in executeBindings
            // include bit 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed. There are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 3 and 2 match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false so the caller learns it is not a variable here. A value of the wrong type
        // fails at the cast.
        if (3 == variableId) {
            setActivity((com.solvotec.taluo.function.master.my.MyIncomeActivity) variable);
        } else if (2 == variableId) {
            setIncome((com.solvotec.taluo.function.master.my.dto.IncomeDTO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    public void setIncome(com.solvotec.taluo.function.master.my.dto.IncomeDTO Income) {
        this.mIncome = Income;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setActivity(MyIncomeActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock. A setter that runs during this pass then
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so a missing income or sub-object leaves its views with null
        // or null-based text rather than stale values.
        java.lang.String ivmCurrentDay = null;
        java.lang.String ivmCurrentMonth = null;
        java.lang.String ivmLastMonth = null;
        java.lang.String ivmOrderCountAnswer = null;
        java.lang.String mUnpaidAnswer = null;
        java.lang.String mPaidAnswer = null;
        java.lang.String mOrderCountVoiceCall = null;
        java.lang.String mUnpaidVoiceCall = null;
        java.lang.String mPaidVoiceCall = null;
        java.lang.String mOrderCountConsult = null;
        java.lang.String mUnpaidConsult = null;
        java.lang.String mPaidConsult = null;
        java.lang.String ivmOrderCountSpecial = null;
        java.lang.String ivmUnpaidSpecial = null;
        java.lang.String mPaidSpecial = null;
        java.lang.String currentDayText = null;
        java.lang.String lastMonthText = null;
        java.lang.String answerUnpaidText = null;
        java.lang.String answerPaidText = null;
        java.lang.String voicecallUnpaidText = null;
        java.lang.String voicecallPaidText = null;
        java.lang.String consultUnpaidText = null;
        java.lang.String consultPaidText = null;
        java.lang.String specialUnpaidText = null;
        java.lang.String specialPaidText = null;
        com.solvotec.taluo.function.master.my.dto.IncomeDTO.CountIndexDTO ivmCountIndex = null;
        // Reads the field once, so a concurrent setIncome cannot mix figures from two different
        // objects in one pass.
        com.solvotec.taluo.function.master.my.dto.IncomeDTO Income = mIncome;

        // 0x6 covers the income bit 0x2 and the full bit 0x4. For example, after only setIncome,
        // dirtyFlags is 0x2: 0x2 & 0x6 is nonzero, so the text is rebuilt, while 0x2 & 0x4 is
        // zero, so the listeners are not reset.
        if ((dirtyFlags & 0x6L) != 0) {
            if (Income != null) {
                // read income.count_index
                ivmCountIndex = Income.getCount_index();
                // read income.count_answer
                com.solvotec.taluo.function.master.my.dto.IncomeDTO.OtherIncomeDTO ivmCountAnswer = Income.getCount_answer();
                // read income.count_voicecall
                com.solvotec.taluo.function.master.my.dto.IncomeDTO.OtherIncomeDTO ivmCountVoicecall = Income.getCount_voicecall();
                // read income.count_consult
                com.solvotec.taluo.function.master.my.dto.IncomeDTO.OtherIncomeDTO ivmCountConsult = Income.getCount_consult();
                // read income.count_special
                com.solvotec.taluo.function.master.my.dto.IncomeDTO.OtherIncomeDTO ivmCountSpecial = Income.getCount_special();

                // Each nested object is null-checked on its own. A missing one leaves only its
                // three strings null, and the other groups are still shown.
                if (ivmCountIndex != null) {
                    // read income.count_index.current_day
                    ivmCurrentDay = ivmCountIndex.getCurrent_day();
                    // read income.count_index.current_month
                    ivmCurrentMonth = ivmCountIndex.getCurrent_month();
                    // read income.count_index.last_month
                    ivmLastMonth = ivmCountIndex.getLast_month();
                }

                if (ivmCountAnswer != null) {
                    // read income.count_answer.order
                    ivmOrderCountAnswer = ivmCountAnswer.getOrder();
                    // read income.count_answer.unpaid
                    mUnpaidAnswer = ivmCountAnswer.getUnpaid();
                    // read income.count_answer.paid
                    mPaidAnswer = ivmCountAnswer.getPaid();
                }

                if (ivmCountVoicecall != null) {
                    // read income.count_voicecall.unpaid
                    mUnpaidVoiceCall = ivmCountVoicecall.getUnpaid();
                    // read income.count_voicecall.paid
                    mPaidVoiceCall = ivmCountVoicecall.getPaid();
                    // read income.count_voicecall.order
                    mOrderCountVoiceCall = ivmCountVoicecall.getOrder();
                }

                if (ivmCountConsult != null) {
                    // read income.count_consult.order
                    mOrderCountConsult = ivmCountConsult.getOrder();
                    // read income.count_consult.unpaid
                    mUnpaidConsult = ivmCountConsult.getUnpaid();
                    // read income.count_consult.paid
                    mPaidConsult = ivmCountConsult.getPaid();
                }

                if (ivmCountSpecial != null) {
                    // read income.count_special.unpaid
                    ivmUnpaidSpecial = ivmCountSpecial.getUnpaid();
                    // read income.count_special.paid
                    mPaidSpecial = ivmCountSpecial.getPaid();
                    // read income.count_special.order
                    ivmOrderCountSpecial = ivmCountSpecial.getOrder();
                }
            }

            // Money amounts get a "¥" prefix; order counts and the current month are shown as
            // read. A current_day of "12.50" becomes "¥12.50". A null becomes "¥null", because
            // Java string concatenation renders null as the word.
            currentDayText = "¥" + ivmCurrentDay;
            lastMonthText = "¥" + ivmLastMonth;
            answerUnpaidText = "¥" + mUnpaidAnswer;
            answerPaidText = "¥" + mPaidAnswer;
            voicecallUnpaidText = "¥" + mUnpaidVoiceCall;
            voicecallPaidText = "¥" + mPaidVoiceCall;
            consultUnpaidText = "¥" + mUnpaidConsult;
            consultPaidText = "¥" + mPaidConsult;
            specialUnpaidText = "¥" + ivmUnpaidSpecial;
            specialPaidText = "¥" + mPaidSpecial;
        }
        // Runs only when bit 0x4 is set, that is after invalidateAll. Views 4, 8, 12 and 16
        // receive the listeners with ids 1, 2, 3 and 4.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView12.setOnClickListener(mCallback3);
            this.mboundView16.setOnClickListener(mCallback4);
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView8.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, consultPaidText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, consultUnpaidText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, mOrderCountVoiceCall);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, voicecallPaidText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, voicecallUnpaidText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, ivmOrderCountSpecial);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, specialPaidText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, specialUnpaidText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ivmOrderCountAnswer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, answerPaidText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, answerUnpaidText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mOrderCountConsult);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mIncomeLastMonthView, lastMonthText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mIncomeMonthView, ivmCurrentMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mIncomeTodayView, currentDayText);
        }
    }

    // routes a click by its listener id to the matching activity handler
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // The activity is read when the click happens, not when bindings run. Before setActivity,
        // or after it is set to null, clicks do nothing.
        com.solvotec.taluo.function.master.my.MyIncomeActivity activity = mActivity;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            // Id 1 comes from view 4, 2 from view 8, 3 from view 12 and 4 from view 16. Any other
            // id falls through without effect.
            switch(sourceId) {
                case 1: {
                    activity.openAnswerList();
                    break;
                }
                case 2: {
                    activity.openConsultList();
                    break;
                }
                case 3: {
                    activity.openVoiceCallList();
                    break;
                }
                case 4: {
                    activity.openSpecialList();
                    break;
                }
            }
        }
    }
}
