/*
 * Declares the income list screen's binding. Its constructor takes views that a subclass has
 * already located and stores them in public final fields. mIncome and mActivity hold the variables
 * that the subclass's setters assign.
 */
package com.solvotec.taluo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvotec.taluo.function.master.my.MyIncomeListActivity;
import com.solvotec.taluo.widget.LoadView;
import com.solvotec.taluo.widget.XAppTitleBar;
import com.solvotec.taluo.widget.smart.XSmartRefreshLayout;

public abstract class MActivityMyIncomeListBinding extends ViewDataBinding {

    public final LoadView loadView;

    public final RecyclerView recyclerView;

    public final XSmartRefreshLayout smartLayout;

    public final XAppTitleBar titleBar;

    public final TextView tvNum;

    public final TextView tvPaid;

    public final TextView tvUnpaid;

    public final TextView tvStartTime;

    public final TextView tvEndTime;

    public final com.jalriren.libx.widget.shape.ShapeTextView tvQuery;

    public final TextView emptyHintView;

    /**
     * Null until a subclass setter stores a value. Both fields are protected so the implementing
     * subclass can write them directly.
     */
    protected com.solvotec.taluo.function.master.my.dto.IncomeDTO mIncome;

    protected MyIncomeListActivity mActivity;

    /**
     * The view arguments arrive in a fixed order that must match the casts the subclass applies to
     * its bindings array. Swapping two of the same type would silently bind the wrong view to a
     * field.
     */
    protected MActivityMyIncomeListBinding(Object _bindingComponent, View _root, int _localFieldCount, LoadView loadView, RecyclerView recyclerView, XSmartRefreshLayout smartLayout, XAppTitleBar titleBar, TextView tvNum, TextView tvPaid, TextView tvUnpaid, TextView tvStartTime, TextView tvEndTime, com.jalriren.libx.widget.shape.ShapeTextView tvQuery, TextView emptyHintView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadView = loadView;
        this.recyclerView = recyclerView;
        this.smartLayout = smartLayout;
        this.titleBar = titleBar;
        this.tvNum = tvNum;
        this.tvPaid = tvPaid;
        this.tvUnpaid = tvUnpaid;
        this.tvStartTime = tvStartTime;
        this.tvEndTime = tvEndTime;
        this.tvQuery = tvQuery;
        this.emptyHintView = emptyHintView;
    }

}
