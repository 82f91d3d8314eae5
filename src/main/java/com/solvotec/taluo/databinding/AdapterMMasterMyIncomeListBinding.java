/*
 * Exposes the container and four text views of one income row, plus the row's item, which setItem
 * sets and getItem returns. The concrete subclass resolves the views and fills them from the item
 * when it rebinds. The constructor stores the views after forwarding the binding component, root
 * and field count to ViewDataBinding.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the adapter_m_master_my_income_list layout. */
public abstract class AdapterMMasterMyIncomeListBinding extends ViewDataBinding {
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView feeText;
    public final android.widget.TextView timeText;
    public final android.widget.TextView ordernoText;
    /**
     * The item shown in the row. It is null until setItem is called, and the subclass then leaves
     * the text views untouched.
     */
    protected com.solvotec.taluo.function.master.my.dto.IncomeListDTO.IncomeItemDTO mItem;

    protected AdapterMMasterMyIncomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout contentLayout,
            android.widget.TextView titleText,
            android.widget.TextView feeText,
            android.widget.TextView timeText,
            android.widget.TextView ordernoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.feeText = feeText;
        this.timeText = timeText;
        this.ordernoText = ordernoText;
    }

    /**
     * Implemented by the subclass, which stores the item and schedules a rebind.
     */
    public abstract void setItem(com.solvotec.taluo.function.master.my.dto.IncomeListDTO.IncomeItemDTO item);

    /**
     * Returns the stored item as it is, which may be null.
     */
    public com.solvotec.taluo.function.master.my.dto.IncomeListDTO.IncomeItemDTO getItem() {
        return mItem;
    }
}
