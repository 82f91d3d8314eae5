package com.solvotec.taluo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvotec.taluo.function.master.my.MyIncomeListActivity;
import com.solvotec.taluo.widget.LoadView;
import com.solvotec.taluo.widget.XAppTitleBar;
import com.solvotec.taluo.widget.smart.XSmartRefreshLayout;

/**
 * Holds the views of the income list screen, plus an income variable and an activity variable.
 * Every view field is final and set once in the constructor, and the subclass must pass the views
 * in this parameter order.
 */
public abstract class MActivityMyIncomeListBinding extends ViewDataBinding {

    public final LoadView loadView;

    public final RecyclerView recyclerView;

    public final XSmartRefreshLayout refreshLayout;

    public final XAppTitleBar titleBar;

    public final TextView incomeTotalView;

    public final TextView incomeTodayView;

    public final TextView incomeMonthView;

    public final TextView incomeLastMonthView;

    public final TextView incomeDateView;

    public final com.jalriren.libx.widget.shape.ShapeTextView withdrawButton;

    public final TextView emptyHintView;

    /**
     * Written by the subclass setters. It is protected so subclasses can store it.
     */
    protected com.solvotec.taluo.function.master.my.dto.IncomeDTO mIncome;

    protected MyIncomeListActivity mActivity;

    protected MActivityMyIncomeListBinding(Object _bindingComponent, View _root, int _localFieldCount, LoadView loadView, RecyclerView recyclerView, XSmartRefreshLayout refreshLayout, XAppTitleBar titleBar, TextView incomeTotalView, TextView incomeTodayView, TextView incomeMonthView, TextView incomeLastMonthView, TextView incomeDateView, com.jalriren.libx.widget.shape.ShapeTextView withdrawButton, TextView emptyHintView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadView = loadView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.incomeTotalView = incomeTotalView;
        this.incomeTodayView = incomeTodayView;
        this.incomeMonthView = incomeMonthView;
        this.incomeLastMonthView = incomeLastMonthView;
        this.incomeDateView = incomeDateView;
        this.withdrawButton = withdrawButton;
        this.emptyHintView = emptyHintView;
    }

}
