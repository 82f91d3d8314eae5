/*
 * Renders a QuestionDTO into a question list row: setQuestion stores the object, marks it dirty
 * and schedules a rebind, and executeBindings derives display strings, an icon and a status color
 * from the DTO's fields. The derivation first records, in high bits of a local copy of the dirty
 * flags, which branch each test took: done or not, answered or not, type 1 or not, status 2 or
 * not. Later steps compute only the values those bits call for. Six views are private to this
 * class and are changed only by these bindings.
 */
package com.solvotec.taluo.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalriren.libx.widget.shape.ShapeConstraintLayout;
import com.solvotec.taluo.function.user.my.dto.QuestionDTO;

import io.rong.callkit.R;

public class AdapterUMyQuestionListBindingImpl extends AdapterUMyQuestionListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 8 and 9 come from this id map; slots 0 to 7 are the views whose tags are
        // cleared below, with slot 0 being the row root.
        sViewsWithIds.put(2131297182, 8);
        sViewsWithIds.put(2131297247, 9);
    }
    private final ShapeConstraintLayout layoutRoot;
    private final ImageView ivIcon;
    private final TextView tvOrderNo;
    private final TextView tvStatus;
    private final TextView tvTime;
    private final TextView tvAnswerState;

    public AdapterUMyQuestionListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterUMyQuestionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvPrice is slot 7 and tvTitle slot 4, and both are written in executeBindings, while
        // layoutCard and layoutInfo are only exposed as handles.
        super(bindingComponent, root, 0
            , (ShapeConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        this.layoutRoot = (ShapeConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivIcon = (ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.tvOrderNo = (TextView) bindings[2];
        this.tvOrderNo.setTag(null);
        this.tvStatus = (TextView) bindings[3];
        this.tvStatus.setTag(null);
        this.tvTime = (TextView) bindings[5];
        this.tvTime.setTag(null);
        this.tvAnswerState = (TextView) bindings[6];
        this.tvAnswerState.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass runs every branch even when no question has
        // been set.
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
        // Accepts only variable id 2; other ids return false.
        if (2 == variableId) {
            setQuestion((QuestionDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestion(QuestionDTO Question) {
        this.mQuestion = Question;
        synchronized(this) {
            // Sets the question bit under the lock so a pass already in progress cannot swallow
            // the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, edits made inside a QuestionDTO after setQuestion do not rebind;
        // setQuestion has to be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionDTO question = mQuestion;
        long questionDirty = dirtyFlags & 0x3L;
        String priceText;
        int statusValue;
        String orderText;
        boolean questionDone;
        boolean hasAnswers;
        Drawable iconDrawable;
        String addtimeStr;
        String title;
        Integer questionAnum;
        String statusText;

        // A null question leaves every getter result null, and safeUnbox then turns the null
        // status, answer count and type into 0, so the row reads as not done, unanswered and not
        // type 1.
        if (questionDirty != 0) {
            String payfeeStr;
            Integer status;
            Integer questionType;
            String orderno;
            if (question != null) {
                payfeeStr = question.getPayfee();
                status = question.getStatus();
                addtimeStr = question.getAddtime_str();
                title = question.getTitle();
                questionAnum = question.getAnum();
                orderno = question.getOrderno();
                statusText = question.getStatusText();
                questionType = question.getType();
            } else {
                questionType = null;
                payfeeStr = null;
                status = null;
                orderno = null;
                addtimeStr = null;
                title = null;
                questionAnum = null;
                statusText = null;
            }
            // The price and order-number strings are plain concatenations of the raw fields with
            // fixed text.
            priceText = payfeeStr + "\u661f\u5e01";
            statusValue = ViewDataBinding.safeUnbox(status);
            int answerCount = ViewDataBinding.safeUnbox(questionAnum);
            orderText = "\u8ba2\u5355\u53f7\uff1a" + orderno;
            int typeValue = ViewDataBinding.safeUnbox(questionType);
            // Status 3 counts as done; for example, status 3 with anum 4 sets bits 0x80 and 0x20
            // below, while status 2 with anum 0 sets 0x40 and 0x10.
            questionDone = statusValue == 3;
            hasAnswers = answerCount > 0;
            boolean questionType1 = typeValue == 1;
            if (questionDirty != 0) {
                if (questionDone) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // These high bits live only in the local copy and never reach mDirtyFlags, so every
            // pass derives them again from the current question.
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasAnswers) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bits 0x8 and 0x4 record the type test; the icon below uses the same test, so
                // only type 1 gets the first drawable resource.
                dirtyFlags |= questionType1 ? 0x8L : 0x4L;
            }
            // The drawable is resolved against the icon view's own context.
            iconDrawable = AppCompatResources.getDrawable(ivIcon.getContext(), questionType1 ? 2131231096 : 2131231095);
        } else {
            iconDrawable = null;
            orderText = null;
            priceText = null;
            addtimeStr = null;
            questionAnum = null;
            title = null;
            statusText = null;
            questionDone = false;
            statusValue = 0;
            hasAnswers = false;
        }
        // 0x40: status is not done, so the color depends on whether it is status 2
        long notDoneDirty = dirtyFlags & 0x40L;
        int statusColor;
        // Only a not-done status computes statusColor: status 2 takes one color resource and every
        // other not-done value takes color_999, while a done row leaves it 0 because textColor
        // below does not use it.
        if (notDoneDirty != 0) {
            boolean questionStatus2 = statusValue == 2;
            if (notDoneDirty != 0) {
                dirtyFlags |= questionStatus2 ? 0x200L : 0x100L;
            }
            statusColor = getColorFromResource(tvStatus, questionStatus2 ? 2131099953 : R.color.color_999);
        } else {
            statusColor = 0;
        }
        // The answer-count text is built only when bit 0x20 says there are answers; for example,
        // anum 4 gives the count followed by fixed text, while anum 0 leaves it null and the
        // pending text is used.
        String answerCountText = (dirtyFlags & 0x20L) != 0 ? questionAnum + "\u89e3\u7b54" : null;
        long bindDirty = dirtyFlags & 0x3L;
        int textColor;
        String answerText;
        if (bindDirty != 0) {
            answerText = hasAnswers ? answerCountText : "\u5f85\u89e3\u7b54";
            // A done status always uses color_333, otherwise the color chosen above applies; for
            // example, status 2 with anum 0 shows the status-2 color and the pending text.
            textColor = questionDone ? getColorFromResource(tvStatus, R.color.color_333) : statusColor;
        } else {
            answerText = null;
            textColor = 0;
        }
        // All eight views are rewritten together whenever bit 0x1 or 0x2 was set, using the values
        // derived above.
        if (bindDirty != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivIcon, iconDrawable);
            TextViewBindingAdapter.setText(this.tvOrderNo, orderText);
            TextViewBindingAdapter.setText(this.tvStatus, statusText);
            this.tvStatus.setTextColor(textColor);
            TextViewBindingAdapter.setText(this.tvTime, addtimeStr);
            TextViewBindingAdapter.setText(this.tvAnswerState, answerText);
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // bit 0: question changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
