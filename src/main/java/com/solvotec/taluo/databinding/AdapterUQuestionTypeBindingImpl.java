/*
 * Renders a QuestionTypeDTO into a type item: setQuestionType stores the object, marks it dirty
 * and schedules a rebind, and executeBindings fills title, description and price and shows or
 * hides the free marker. All five views sit in tagged slots 0 to 4, so no id table is needed. The
 * pass decides two things from the DTO, whether defaultData equals 1 and whether the price string
 * is exactly "0". It records each choice as a flag bit before building the price label.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalriren.libx.widget.shape.ShapeConstraintLayout;
import com.jalriren.libx.widget.shape.ShapeTextView;
import com.solvotec.taluo.function.user.question.dto.QuestionTypeDTO;

public class AdapterUQuestionTypeBindingImpl extends AdapterUQuestionTypeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AdapterUQuestionTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: item is the root at 0, tvFree 1, tvTitle 2, tvPrice 3 and tvDesc 4, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterUQuestionTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ShapeTextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.item.setTag(null);
        this.tvDesc.setTag(null);
        this.tvPrice.setTag(null);
        this.tvFree.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the item is filled on the first pass even before a DTO is
        // set.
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
        // Only variable id 2 maps to the DTO; other ids return false.
        if (2 == variableId) {
            setQuestionType((QuestionTypeDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestionType(QuestionTypeDTO QuestionType) {
        this.mQuestionType = QuestionType;
        synchronized(this) {
            // Sets the DTO bit under the lock so a pass that has already taken its snapshot leaves
            // it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the DTO is observed, so changing its fields needs another setQuestionType
        // call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionTypeDTO questionType = mQuestionType;
        boolean freePrice = false;
        long questionTypeDirty = dirtyFlags & 0x3L;
        String titleStr;
        String descStr;
        String priceStr;
        int freeVisibility;

        if (questionTypeDirty != 0) {
            int questionTypeDefaultData1;
            if (questionType != null) {
                questionTypeDefaultData1 = questionType.getDefaultData();
                titleStr = questionType.getTitle();
                descStr = questionType.getDesc();
                priceStr = questionType.getPrice();
            } else {
                priceStr = null;
                questionTypeDefaultData1 = 0;
                titleStr = null;
                descStr = null;
            }
            // A defaultData of 1 makes tvFree VISIBLE and any other value sets it to GONE; for
            // example, 1 gives bit 0x8 and 0 gives 0x4.
            boolean questionTypeDefaultData = questionTypeDefaultData1 == 1;
            if (questionTypeDirty != 0) {
                dirtyFlags |= questionTypeDefaultData ? 0x8L : 0x4L;
            }
            // The price counts as zero only on an exact string match, so "0" selects the free
            // label while "0.00" or "00" is shown with the prefix.
            boolean priceIsZero = priceStr != null && priceStr.equals("0");
            if ((dirtyFlags & 0x3L) != 0) {
                if (priceIsZero) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            freeVisibility = questionTypeDefaultData ? View.VISIBLE : View.GONE;
            freePrice = priceIsZero;
        } else {
            priceStr = null;
            freeVisibility = 0;
            titleStr = null;
            descStr = null;
        }
        // 0x10: price is not "0", so the price label is needed
        String java1PriceStr = (dirtyFlags & 0x10L) != 0 ? "\u00a5" + priceStr : null;
        long bindDirty = dirtyFlags & 0x3L;
        // For example, price "29" sets bit 0x10, so the label is the fixed prefix followed by 29,
        // while price "0" sets 0x20 and the fixed free text is shown instead.
        String priceLabel = bindDirty != 0 ? (freePrice ? "\u514d\u8d39" : java1PriceStr) : null;
        if (bindDirty != 0) {
            TextViewBindingAdapter.setText(this.tvDesc, descStr);
            TextViewBindingAdapter.setText(this.tvPrice, priceLabel);
            // Visibility is applied only together with the texts, so when neither dirty bit is set
            // the 0 computed above is never used.
            this.tvFree.setVisibility(freeVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, titleStr);
        }
    }
    // bit 0: questionType changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
